/*
 * Binds an inflated item_intro_native layout: a root ConstraintLayout holding imgClose, the
 * LottieAnimationView ivGif and nativeIntro. The inflate overloads build the tree and delegate to
 * bind. bind returns a binding only when all three IDs resolve.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zalmebex.diycat.catwallpaper.R;

public final class ItemIntroNativeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LottieAnimationView ivGif;

  /**
   * Unlike the other fields, ivGif is a LottieAnimationView, so a view with the ivGif ID but a
   * different type fails when it is assigned.
   */
  @NonNull
  public final RelativeLayout nativeIntro;

  private ItemIntroNativeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull LottieAnimationView ivGif, @NonNull RelativeLayout nativeIntro) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivGif = ivGif;
    this.nativeIntro = nativeIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intro_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroNativeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing ID among img_close, ivGif and nativeIntro, in that order, ends the search
    // and is the one named in the exception.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivGif;
      LottieAnimationView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.nativeIntro;
      RelativeLayout nativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntro == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemIntroNativeBinding((ConstraintLayout) rootView, imgClose, ivGif, nativeIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
