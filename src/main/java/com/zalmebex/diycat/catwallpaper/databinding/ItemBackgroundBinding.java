/*
 * Binds the item_background layout to four typed child views: a card and three image views. The
 * static `inflate` methods create the view tree and delegate to `bind`. `bind` checks the children
 * in a fixed order and either returns a fully populated binding or throws naming the first missing
 * id. Instances are immutable, so one binding can be held for as long as its views are, for
 * example by a list item holder.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemBackgroundBinding implements ViewBinding {
  /**
   * Root of the layout, as returned by `getRoot`. `bind` sets it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView clBackground;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivChooseBackground;

  @NonNull
  public final ImageView ivLayer;

  /**
   * Reached only from `bind`, after all four children have been found, so each argument is
   * non-null.
   */
  private ItemBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clBackground, @NonNull ImageView ivBackground,
      @NonNull ImageView ivChooseBackground, @NonNull ImageView ivLayer) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.ivBackground = ivBackground;
    this.ivChooseBackground = ivChooseBackground;
    this.ivLayer = ivLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root: it passes no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses `parent` only for layout params during inflation. Adding the view is left to the
    // following `addView`, which needs a non-null `parent` whenever `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so the error names the earliest missing view. If both
      // `ivChooseBackground` and `ivLayer` are absent, the message names `ivChooseBackground`.
      id = R.id.clBackground;
      MaterialCardView clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivChooseBackground;
      ImageView ivChooseBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseBackground == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      // The cast holds only when the view passed to `bind` is a ConstraintLayout, such as the root
      // of this layout.
      return new ItemBackgroundBinding((ConstraintLayout) rootView, clBackground, ivBackground,
          ivChooseBackground, ivLayer);
    }
    // `getResourceName` turns the numeric id into its full resource name, ending in id/ plus the
    // entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
