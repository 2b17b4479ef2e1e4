/*
 * Wraps the intro_slide_layout layout, a ConstraintLayout root holding one AppCompatImageView. The
 * inflate methods and bind share one path: bind finds the image view by id or throws, so a
 * returned binding always has both views.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class IntroSlideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imLogoSlide;

  private IntroSlideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imLogoSlide) {
    this.rootView = rootView;
    this.imLogoSlide = imLogoSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroSlideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroSlideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind, and addView attaches it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_slide_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroSlideLayoutBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // The id resource is R.id.im_LogoSlide while the field is imLogoSlide. Renaming the id in
      // the layout means changing this reference, not the field.
      id = R.id.im_LogoSlide;
      AppCompatImageView imLogoSlide = ViewBindings.findChildViewById(rootView, id);
      if (imLogoSlide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new IntroSlideLayoutBinding((ConstraintLayout) rootView, imLogoSlide);
    }
    // With a single lookup, reaching here always means im_LogoSlide was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
