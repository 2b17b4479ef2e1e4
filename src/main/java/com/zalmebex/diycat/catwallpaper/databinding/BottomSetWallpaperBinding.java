/*
 * Binds the bottom_set_wallpaper layout into one object that holds final references to its eight
 * named child views and its ConstraintLayout root. Inflation goes through inflate, which always
 * defers attaching and then calls bind. bind looks up each id in a fixed order and calls the
 * private constructor only once every lookup has returned a view. As a result, no instance is
 * built with a null field.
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

public final class BottomSetWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSetBoth;

  @NonNull
  public final ConstraintLayout clSetHome;

  @NonNull
  public final ConstraintLayout clSetLock;

  @NonNull
  public final ImageView ivSetBoth;

  @NonNull
  public final ImageView ivSetHome;

  @NonNull
  public final ImageView ivSetLock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  /**
   * Private, so bind is the only way in. It stores the arguments as given and does no checks of
   * its own, relying on bind having already rejected nulls.
   */
  private BottomSetWallpaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSetBoth, @NonNull ConstraintLayout clSetHome,
      @NonNull ConstraintLayout clSetLock, @NonNull ImageView ivSetBoth,
      @NonNull ImageView ivSetHome, @NonNull ImageView ivSetLock, @NonNull TextView tvTitle,
      @NonNull View v1) {
    this.rootView = rootView;
    this.clSetBoth = clSetBoth;
    this.clSetHome = clSetHome;
    this.clSetLock = clSetLock;
    this.ivSetBoth = ivSetBoth;
    this.ivSetHome = ivSetHome;
    this.ivSetLock = ivSetLock;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  /**
   * Returns the same root object that bind received, with the ViewBinding return type narrowed
   * from View to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent, so the root is neither attached nor given a parent's
   * layout params.
   */
  @NonNull
  public static BottomSetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach stays false in the inflater call because with true it returns the parent instead of the
   * layout root, and bind needs the root. addView attaches afterwards instead. With attachToParent
   * true, parent must not be null.
   */
  @NonNull
  public static BottomSetWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_set_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order from clSetBoth to v1. When several are absent, only the first
   * is reported, so fixing one may surface the next on the following run.
   */
  @NonNull
  public static BottomSetWallpaperBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.clSetBoth;
      ConstraintLayout clSetBoth = ViewBindings.findChildViewById(rootView, id);
      if (clSetBoth == null) {
        break missingId;
      }

      id = R.id.clSetHome;
      ConstraintLayout clSetHome = ViewBindings.findChildViewById(rootView, id);
      if (clSetHome == null) {
        break missingId;
      }

      id = R.id.clSetLock;
      ConstraintLayout clSetLock = ViewBindings.findChildViewById(rootView, id);
      if (clSetLock == null) {
        break missingId;
      }

      id = R.id.ivSetBoth;
      ImageView ivSetBoth = ViewBindings.findChildViewById(rootView, id);
      if (ivSetBoth == null) {
        break missingId;
      }

      id = R.id.ivSetHome;
      ImageView ivSetHome = ViewBindings.findChildViewById(rootView, id);
      if (ivSetHome == null) {
        break missingId;
      }

      id = R.id.ivSetLock;
      ImageView ivSetLock = ViewBindings.findChildViewById(rootView, id);
      if (ivSetLock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new BottomSetWallpaperBinding((ConstraintLayout) rootView, clSetBoth, clSetHome,
          clSetLock, ivSetBoth, ivSetHome, ivSetLock, tvTitle, v1);
    }
    // getResourceName turns the failed id into a readable package:type/name string for the
    // message. It throws Resources.NotFoundException instead if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
