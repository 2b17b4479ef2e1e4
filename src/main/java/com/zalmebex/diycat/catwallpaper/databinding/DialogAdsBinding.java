/*
 * Wraps the dialog_ads layout in a typed holder over a ConstraintLayout root with one ImageView
 * and three TextViews. The inflate overloads build the tree and call bind. bind checks ivAds,
 * tvCancel, tvTitle and tvWatchAds in that order and builds the holder only when all four are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class DialogAdsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWatchAds;

  /**
   * Private, so every instance comes from bind with all four views already null-checked.
   */
  private DialogAdsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAds,
      @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull TextView tvWatchAds) {
    this.rootView = rootView;
    this.ivAds = ivAds;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvWatchAds = tvWatchAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params, then adds it only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // For example, with ivAds and tvCancel found but tvTitle missing, id stays R.id.tvTitle and
      // tvWatchAds is never looked up.
      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWatchAds;
      TextView tvWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAds == null) {
        break missingId;
      }

      // The cast runs after all four lookups pass, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new DialogAdsBinding((ConstraintLayout) rootView, ivAds, tvCancel, tvTitle,
          tvWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
