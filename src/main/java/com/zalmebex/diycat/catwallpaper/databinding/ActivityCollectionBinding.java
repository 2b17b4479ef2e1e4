/*
 * Binds the collection screen layout to typed view fields: a back button, an empty-state layout, a
 * banner container with an inner banner view and a RecyclerView. inflate builds the tree from
 * R.layout.activity_collection and passes it to bind. bind checks the ids in a fixed order and
 * either returns a complete binding or throws naming a missing view.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvCollection;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout rlBanner,
      @NonNull RecyclerView rvCollection) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.llEmpty = llEmpty;
    this.rlBanner = rlBanner;
    this.rvCollection = rvCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here and attachment happens below. As a result,
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order banner, ivBack, llEmpty, rlBanner, rvCollection. If both llEmpty
    // and rvCollection are absent, the error names llEmpty.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast needs the layout's top view to
      // be a ConstraintLayout.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, banner, ivBack, llEmpty,
          rlBanner, rvCollection);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/llEmpty, so the message shows the layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
