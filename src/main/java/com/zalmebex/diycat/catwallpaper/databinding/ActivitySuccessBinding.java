/*
 * Wraps the activity_success layout, which holds an ad container and a go-home text view. inflate
 * loads and optionally attaches the layout, then calls bind. bind finds both views below the root
 * and returns a binding only if both exist; otherwise it throws with the name of the missing id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for activity_success: the go-home button and the ad slot.
 */
public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout nativeSuccess;

  @NonNull
  public final TextView tvGoHome;

  private ActivitySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout nativeSuccess, @NonNull TextView tvGoHome) {
    this.rootView = rootView;
    this.nativeSuccess = nativeSuccess;
    this.tvGoHome = tvGoHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives both lookups one failure path. A missing view breaks out with id
    // still holding the id that failed, so the message names exactly that view. For example, if
    // nativeSuccess is found but tvGoHome is not, id is R.id.tvGoHome when the exception is built.
    missingId: {
      id = R.id.nativeSuccess;
      FrameLayout nativeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (nativeSuccess == null) {
        break missingId;
      }

      id = R.id.tvGoHome;
      TextView tvGoHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGoHome == null) {
        break missingId;
      }

      return new ActivitySuccessBinding((ConstraintLayout) rootView, nativeSuccess, tvGoHome);
    }
    // Reached only by a break. getResourceName turns the integer id into its full
    // package:type/entry name, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
