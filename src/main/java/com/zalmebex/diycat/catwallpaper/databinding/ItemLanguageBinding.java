/*
 * Wraps item_language, one row of a language list with an icon and a name. bind finds the icon and
 * the text below the root, and exposes the root itself a second time as layoutItem. The binding is
 * returned only when both children exist; otherwise an exception names the missing id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for item_language: one language row; layoutItem is the root itself.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icLang;

  /**
   * This is the same object as rootView, not a separate child. Changes to its layout params or
   * listeners also affect getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView tvLang;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icLang,
      @NonNull ConstraintLayout layoutItem, @NonNull TextView tvLang) {
    this.rootView = rootView;
    this.icLang = icLang;
    this.layoutItem = layoutItem;
    this.tvLang = tvLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icLang;
      ImageView icLang = ViewBindings.findChildViewById(rootView, id);
      if (icLang == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id could never be found
      // that way. The root is cast instead, and this step cannot fail except by ClassCastException
      // if the root stops being a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      // id is reassigned before this lookup, so if tvLang is missing the error names tvLang rather
      // than icLang.
      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, icLang, layoutItem, tvLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
