/*
 * Binds the bottom_sheet_edit_sticker layout: inflate creates the view tree and passes its root to
 * bind, which resolves each of the seven named child views by id. A binding is constructed only if
 * every lookup succeeds. Otherwise bind throws with the name of the first missing id. The
 * ConstraintLayout root stays private and is reached through getRoot.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class BottomSheetEditStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and non-null once constructed, since bind rejects a missing view before the constructor
   * runs. The same holds for every public view field here.
   */
  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivAddSticker;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RelativeLayout nativeBs;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final View v1;

  private BottomSheetEditStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivAddSticker, @NonNull ImageView ivDone,
      @NonNull RelativeLayout nativeBs, @NonNull RecyclerView rvType, @NonNull TextView tvSticker,
      @NonNull View v1) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivAddSticker = ivAddSticker;
    this.ivDone = ivDone;
    this.nativeBs = nativeBs;
    this.rvType = rvType;
    this.tvSticker = tvSticker;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params from the layout
   * are not applied by a parent.
   */
  @NonNull
  public static BottomSheetEditStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attach false in the inflater call so that it returns the layout root itself, then
   * attaches with addView only if attachToParent is true. In that case, parent must not be null.
   */
  @NonNull
  public static BottomSheetEditStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_edit_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and each generic result is cast to its field type at
   * assignment, so a view of the wrong class under an id throws ClassCastException.
   */
  @NonNull
  public static BottomSheetEditStickerBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivAddSticker;
      ImageView ivAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSticker == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.nativeBs;
      RelativeLayout nativeBs = ViewBindings.findChildViewById(rootView, id);
      if (nativeBs == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvSticker;
      TextView tvSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSticker == null) {
        break missingId;
      }

      // Declared as plain View, so this lookup accepts any view class under the id.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, even when every child
      // lookup succeeded.
      return new BottomSheetEditStickerBinding((ConstraintLayout) rootView, frAdsMain, ivAddSticker,
          ivDone, nativeBs, rvType, tvSticker, v1);
    }
    // Reached only by a break, with id still at the failed lookup. A missing rvType, for example,
    // yields a message ending in the form package:id/rvType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
