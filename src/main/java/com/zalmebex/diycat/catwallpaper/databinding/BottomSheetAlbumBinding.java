/*
 * Binds the bottom_sheet_album layout into one object whose public final fields point at its child
 * views, from a RecyclerView to a LinearLayout. Callers either inflate, which creates the tree and
 * calls bind, or call bind on a root they already have. bind yields a complete binding or throws,
 * never a partial one.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class BottomSheetAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once in the constructor and cannot be reassigned. Since bind
   * passes only non-null lookups, each field is usable as soon as the binding exists.
   */
  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RelativeLayout nativeBs;

  @NonNull
  public final RecyclerView rvAlbum;

  private BottomSheetAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivClose, @NonNull ImageView ivGone,
      @NonNull ImageView ivTop, @NonNull LinearLayout llEmpty, @NonNull RelativeLayout nativeBs,
      @NonNull RecyclerView rvAlbum) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivClose = ivClose;
    this.ivGone = ivGone;
    this.ivTop = ivTop;
    this.llEmpty = llEmpty;
    this.nativeBs = nativeBs;
    this.rvAlbum = rvAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root keeps no layout params from a parent.
   */
  @NonNull
  public static BottomSheetAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build fitting layout params while attach stays false. The
   * root is then added by addView only when attachToParent is true, which fails on a null parent.
   */
  @NonNull
  public static BottomSheetAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById is generic, so each result is cast to the declared type at its assignment.
   * If the layout holds a view of another class under an id, bind throws ClassCastException at
   * that line, not the NullPointerException below.
   */
  @NonNull
  public static BottomSheetAlbumBinding bind(@NonNull View rootView) {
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

      id = R.id.ivGone;
      ImageView ivGone = ViewBindings.findChildViewById(rootView, id);
      if (ivGone == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llEmpty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.nativeBs;
      RelativeLayout nativeBs = ViewBindings.findChildViewById(rootView, id);
      if (nativeBs == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast also requires the layout's top
      // element to be a ConstraintLayout.
      return new BottomSheetAlbumBinding((ConstraintLayout) rootView, frAdsMain, ivClose, ivGone,
          ivTop, llEmpty, nativeBs, rvAlbum);
    }
    // id is left at the lookup that broke out of the block, so the message names exactly the one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
