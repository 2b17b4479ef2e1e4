/*
 * Gives typed access to four named views of the activity_permission layout: an image, an ad
 * container, a scroll view and a continue text. inflate inflates the layout and hands the root to
 * bind. bind resolves each id in turn and either returns an instance with all four set or throws
 * naming the first id it could not find.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for activity_permission. nativePer, nvPer and tvContinue are direct children of
 * the root, which PermissionActivity re-constrains.
 */
public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final FrameLayout nativePer;

  @NonNull
  public final NestedScrollView nvPer;

  @NonNull
  public final TextView tvContinue;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStorage, @NonNull FrameLayout nativePer, @NonNull NestedScrollView nvPer,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivStorage = ivStorage;
    this.nativePer = nativePer;
    this.nvPer = nvPer;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the layout root, not the parent; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If nativePer and tvContinue were both missing, the break comes at nativePer, so only that
      // id is reported.
      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.nativePer;
      FrameLayout nativePer = ViewBindings.findChildViewById(rootView, id);
      if (nativePer == null) {
        break missingId;
      }

      id = R.id.nvPer;
      NestedScrollView nvPer = ViewBindings.findChildViewById(rootView, id);
      if (nvPer == null) {
        break missingId;
      }

      id = R.id.tvContinue;
      TextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Runs only after every lookup found its view; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, ivStorage, nativePer, nvPer,
          tvContinue);
    }
    // Converts the id left from the failed lookup into a full name such as one ending in
    // :id/nvPer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
