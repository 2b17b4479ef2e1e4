/*
 * Wraps the activity_view layout for one picture screen: back, delete, preview, share and the main
 * image, a container under nativeView, and a set-wallpaper text view. inflate loads the layout and
 * passes it to bind. bind looks up all seven views below the root in a fixed order and builds the
 * binding only when every one exists. The fields are final and set once, so a binding always
 * points into a single inflated tree.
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

/**
 * View binding for activity_view: one saved picture with back, delete, preview, share,
 * set-wallpaper and native ad slot.
 */
public final class ActivityViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout nativeView;

  @NonNull
  public final TextView tvSetWallpaper;

  /**
   * Arguments are positional, and five of them share the ImageView type. Swapping two of them
   * still compiles and silently binds, for example, the delete icon to ivShare.
   */
  private ActivityViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPreview, @NonNull ImageView ivShare,
      @NonNull ImageView ivView, @NonNull RelativeLayout nativeView,
      @NonNull TextView tvSetWallpaper) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivPreview = ivPreview;
    this.ivShare = ivShare;
    this.ivView = ivView;
    this.nativeView = nativeView;
    this.tvSetWallpaper = tvSetWallpaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form inflates with no parent and does not attach. The caller must add getRoot
   * to a container or set it as the content view itself.
   */
  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in declaration order from ivBack to tvSetWallpaper, and the first absent view
    // ends the search. When several are missing, only the earliest is reported. If ivShare and
    // nativeView are both gone, the message names ivShare.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.nativeView;
      // findChildViewById is generic, so a view of the wrong class under nativeView is not treated
      // as missing. It fails with ClassCastException at this assignment.
      RelativeLayout nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tvSetWallpaper;
      TextView tvSetWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetWallpaper == null) {
        break missingId;
      }

      return new ActivityViewBinding((ConstraintLayout) rootView, ivBack, ivDelete, ivPreview,
          ivShare, ivView, nativeView, tvSetWallpaper);
    }
    // Only a break reaches here, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
