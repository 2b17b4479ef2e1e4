/*
 * Wraps the item_ads layout. `inflate` loads the layout, optionally adds it to a parent, and hands
 * the root to `bind`. `bind` looks up the two required child views by id and keeps them, with the
 * root, in final fields. A binding is only built after every lookup has succeeded, so none of its
 * fields is ever null. Callers reach the children through the public fields and the root through
 * `getRoot`.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class ItemAdsBinding implements ViewBinding {
  /**
   * The inflated or supplied root, cast in `bind`; it is exposed only through `getRoot`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsIntro;

  @NonNull
  public final RelativeLayout nativeTemplate;

  /**
   * Private, so instances come only from `bind`, which has already checked each argument for null.
   */
  private ItemAdsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAdsIntro,
      @NonNull RelativeLayout nativeTemplate) {
    this.rootView = rootView;
    this.frAdsIntro = frAdsIntro;
    this.nativeTemplate = nativeTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the XML are dropped and the view stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` with attach set to false lets the inflater build layout params from
    // `parent`, and the attach is then done by hand. When `attachToParent` is true, `parent` must
    // be non-null or `addView` throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fr_ads_intro;
      FrameLayout frAdsIntro = ViewBindings.findChildViewById(rootView, id);
      if (frAdsIntro == null) {
        break missingId;
      }

      id = R.id.nativeTemplate;
      RelativeLayout nativeTemplate = ViewBindings.findChildViewById(rootView, id);
      if (nativeTemplate == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new ItemAdsBinding((ConstraintLayout) rootView, frAdsIntro, nativeTemplate);
    }
    // Only reached through a break. For example, if `nativeTemplate` is absent, `id` still holds
    // R.id.nativeTemplate and the message ends in id/nativeTemplate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
