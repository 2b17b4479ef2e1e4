/*
 * Binds the item_font layout to its single required TextView. `inflate` creates the layout and
 * calls `bind`. `bind` either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class ItemFontBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child exposed; `bind` guarantees it is non-null.
   */
  @NonNull
  public final TextView tvFont;

  private ItemFontBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` shapes the layout params; if `attachToParent` is true it must be non-null for
    // `addView`.
    View root = inflater.inflate(R.layout.item_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontBinding bind(@NonNull View rootView) {
    // With only one view to find, a plain null check replaces the labelled block used for several
    // lookups.
    int id = R.id.tvFont;
    TextView tvFont = ViewBindings.findChildViewById(rootView, id);
    if (tvFont == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Requires the layout root to be a ConstraintLayout, or the cast throws a ClassCastException.
    return new ItemFontBinding((ConstraintLayout) rootView, tvFont);
  }
}
