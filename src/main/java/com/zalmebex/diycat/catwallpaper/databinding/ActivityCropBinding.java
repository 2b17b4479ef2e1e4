/*
 * Binds the crop screen layout to typed fields: a CropImageView from the simplecropview library,
 * close and done buttons, a title text and a banner area. inflate builds R.layout.activity_crop
 * and passes it to bind. bind finds six children by id in a fixed order and returns the binding
 * when all of them exist. Otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.isseiaoki.simplecropview.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View banner;

  /**
   * Holds the root view itself, so clCrop and getRoot() return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCrop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final TextView tvNameActivity;

  private ActivityCropBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull ConstraintLayout clCrop, @NonNull CropImageView cropImageView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDone, @NonNull RelativeLayout rlBanner,
      @NonNull TextView tvNameActivity) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCrop = clCrop;
    this.cropImageView = cropImageView;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.rlBanner = rlBanner;
    this.tvNameActivity = tvNameActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own top view rather
    // than the parent, which is what bind expects. attachToParent true then adds that view by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so breaking out reports exactly the view
    // that was not found.
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // No lookup happens here because the root is cast directly. The cast fails with
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      ConstraintLayout clCrop = (ConstraintLayout) rootView;

      id = R.id.cropImageView;
      // The generic result of findChildViewById is cast to CropImageView by the assignment, so a
      // view with this id of another type would throw ClassCastException.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.tvNameActivity;
      TextView tvNameActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvNameActivity == null) {
        break missingId;
      }

      return new ActivityCropBinding((ConstraintLayout) rootView, banner, clCrop, cropImageView,
          ivClose, ivDone, rlBanner, tvNameActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
