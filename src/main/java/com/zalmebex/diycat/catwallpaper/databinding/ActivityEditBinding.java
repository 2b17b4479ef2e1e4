/*
 * Gives typed access to the twelve named views of the activity_edit layout and its root, so
 * callers never search the hierarchy themselves. Instances come from inflate, which inflates the
 * layout and passes its root to bind, or from bind on a root inflated elsewhere. bind resolves
 * every id in a fixed order. It either returns an instance with every field set or throws naming
 * the first id it could not resolve, so a constructed binding never holds a null view.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.zalmebex.diycat.catwallpaper.ui.base.custom_sticker.StickerView;

/**
 * View binding for activity_edit. bottomSheet wraps the included bottom_sheet_edit_sticker, whose
 * views are looked up by id, and rlImage holds the canvas: ivBackground under stickerView.
 */
public final class ActivityEditBinding implements ViewBinding {
  /**
   * Returned by getRoot; it must be a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llSticker;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so the only way in is bind, which calls it after every lookup has returned a view;
   * each argument goes into the field of the same name.
   */
  private ActivityEditBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bottomSheet,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackground, @NonNull ImageView ivPreview,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llSticker,
      @NonNull LinearLayout llText, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlImage, @NonNull StickerView stickerView, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.coordinatorLayout = coordinatorLayout;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivPreview = ivPreview;
    this.llBackground = llBackground;
    this.llSticker = llSticker;
    this.llText = llText;
    this.rlBanner = rlBanner;
    this.rlImage = rlImage;
    this.stickerView = stickerView;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container and stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root, which bind
    // needs, while a non-null parent still supplies the root's layout params; attaching, if asked,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its value survives a break; every lookup assigns it
    // before searching, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      // Lookups stop at the first absent view: if ivBack and tvSave were both missing, the break
      // happens at ivBack and only that id is reported.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.llBackground;
      LinearLayout llBackground = ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      id = R.id.llSticker;
      LinearLayout llSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSticker == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityEditBinding((ConstraintLayout) rootView, bottomSheet, coordinatorLayout,
          ivBack, ivBackground, ivPreview, llBackground, llSticker, llText, rlBanner, rlImage,
          stickerView, tvSave);
    }
    // getResourceName returns the full package:type/entry name, so a missing stickerView yields a
    // message ending in :id/stickerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
