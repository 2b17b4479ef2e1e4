/*
 * Holds typed references to the views of the activity_welcome_back layout so callers skip their
 * own id lookups. Both inflate overloads build the tree and pass its root to bind, which resolves
 * every child by id and then either constructs the binding or throws. bind also works on a tree
 * inflated elsewhere.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.base.StrokedTextView;

public final class ActivityWelcomeBackBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so a root of another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout nativeWelcome;

  @NonNull
  public final StrokedTextView tvWelcome;

  private ActivityWelcomeBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivClose,
      @NonNull RelativeLayout nativeWelcome, @NonNull StrokedTextView tvWelcome) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivClose = ivClose;
    this.nativeWelcome = nativeWelcome;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only to supply layout params, and attach is always false
   * there. addView attaches the root when asked, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nativeWelcome;
      RelativeLayout nativeWelcome = ViewBindings.findChildViewById(rootView, id);
      if (nativeWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      StrokedTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      return new ActivityWelcomeBackBinding((ConstraintLayout) rootView, frAdsMain, ivClose,
          nativeWelcome, tvWelcome);
    }
    // Reached only by a break, so id still holds the lookup that failed. For a missing ivClose,
    // the message ends with its resource name in the form package:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
