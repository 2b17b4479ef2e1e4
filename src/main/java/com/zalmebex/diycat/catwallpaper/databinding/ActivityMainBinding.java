/*
 * Gives typed access to the five named views of the activity_main layout: a banner view, two
 * images, a card and a RecyclerView. inflate inflates the layout and passes its root to bind, or
 * callers use bind on a root inflated elsewhere. bind looks the ids up in a fixed order and
 * returns only when all are present, otherwise throwing with the first missing id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for activity_main: the template grid, add-new, collection, settings and banner.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so callers reach anything inside it by their own lookups.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final MaterialCardView mcvCollection;

  @NonNull
  public final RecyclerView rvTemplate;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ImageView ivAddNew, @NonNull ImageView ivSetting,
      @NonNull MaterialCardView mcvCollection, @NonNull RecyclerView rvTemplate) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivAddNew = ivAddNew;
    this.ivSetting = ivSetting;
    this.mcvCollection = mcvCollection;
    this.rvTemplate = rvTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind, while a given parent
    // still sets its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each search and read after the block, so a missing mcvCollection leaves
      // id at that value even though three earlier lookups succeeded.
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivAddNew;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.mcvCollection;
      MaterialCardView mcvCollection = ViewBindings.findChildViewById(rootView, id);
      if (mcvCollection == null) {
        break missingId;
      }

      id = R.id.rvTemplate;
      RecyclerView rvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, banner, ivAddNew, ivSetting,
          mcvCollection, rvTemplate);
    }
    // Gives the full resource name, for example one ending in :id/rvTemplate, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
