/*
 * Wraps item_template, one template tile made of a card, a rounded image inside it and a view
 * found under rvGone. bind looks up the three views below the root in order and returns a binding
 * only when all exist. If a view is missing, an exception names the first absent id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for item_template: one template thumbnail in a card, with the rvGone overlay.
 */
public final class ItemTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RoundedImageView rivTemplate;

  /**
   * Typed as plain View, so any widget class under rvGone binds without a cast failure. Callers
   * get only View methods through this field.
   */
  @NonNull
  public final View rvGone;

  private ItemTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvItem,
      @NonNull RoundedImageView rivTemplate, @NonNull View rvGone) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.rivTemplate = rivTemplate;
    this.rvGone = rvGone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvItem;
      // The order cvItem, rivTemplate, rvGone decides which id the error names when several are
      // missing. The first missing one in this order wins.
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.rivTemplate;
      // RoundedImageView comes from the makeramen library. A plain ImageView under rivTemplate
      // would throw ClassCastException here instead of being reported as missing.
      RoundedImageView rivTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rivTemplate == null) {
        break missingId;
      }

      id = R.id.rvGone;
      View rvGone = ViewBindings.findChildViewById(rootView, id);
      if (rvGone == null) {
        break missingId;
      }

      return new ItemTemplateBinding((ConstraintLayout) rootView, cvItem, rivTemplate, rvGone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
