/*
 * Wraps the bottom_sheet_sticker layout in a typed holder with ten fields over a ConstraintLayout
 * root. One of them, llKeyboad, is a nested LayoutKeyboardBinding over a sub-tree rather than a
 * plain view. bind looks up each required id in a fixed order, hands the llKeyboad view to
 * LayoutKeyboardBinding.bind, and only then checks the remaining ids. The inflate overloads create
 * the tree and call bind. A missing id throws a NullPointerException that names it.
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

public final class BottomSheetStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivTop;

  /**
   * A nested holder built from the view found for R.id.llKeyboad, so code reaches that sub-tree's
   * children through this field's own members.
   */
  @NonNull
  public final LayoutKeyboardBinding llKeyboad;

  @NonNull
  public final RelativeLayout nativeBs;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvSticker;

  @NonNull
  public final View v1;

  /**
   * Receives the nested LayoutKeyboardBinding that bind has already built, not the raw llKeyboad
   * view.
   */
  private BottomSheetStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull FrameLayout frAdsMain, @NonNull ImageView ivDone,
      @NonNull ImageView ivTop, @NonNull LayoutKeyboardBinding llKeyboad,
      @NonNull RelativeLayout nativeBs, @NonNull RecyclerView rvItem, @NonNull RecyclerView rvType,
      @NonNull TextView tvSticker, @NonNull View v1) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.frAdsMain = frAdsMain;
    this.ivDone = ivDone;
    this.ivTop = ivTop;
    this.llKeyboad = llKeyboad;
    this.nativeBs = nativeBs;
    this.rvItem = rvItem;
    this.rvType = rvType;
    this.tvSticker = tvSticker;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root gets the parent's layout params, then adds it only
    // when asked; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStickerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llKeyboad;
      // Found as a plain View and null-checked here, because the nested bind call below receives
      // it directly.
      View llKeyboad = ViewBindings.findChildViewById(rootView, id);
      if (llKeyboad == null) {
        break missingId;
      }
      // Runs before nativeBs and the later ids are checked, so any failure inside the nested bind
      // surfaces before a missing nativeBs would be reported.
      LayoutKeyboardBinding binding_llKeyboad = LayoutKeyboardBinding.bind(llKeyboad);

      id = R.id.nativeBs;
      RelativeLayout nativeBs = ViewBindings.findChildViewById(rootView, id);
      if (nativeBs == null) {
        break missingId;
      }

      id = R.id.rvItem;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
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

      id = R.id.v1;
      // R.id.v1 is also looked up in other layouts; the search stays within this rootView, so only
      // the v1 inside this tree is matched.
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has passed, so a root of
      // another type fails here with a ClassCastException.
      return new BottomSheetStickerBinding((ConstraintLayout) rootView, clTop, frAdsMain, ivDone,
          ivTop, binding_llKeyboad, nativeBs, rvItem, rvType, tvSticker, v1);
    }
    // Reports the id left by the failed step, for example <package>:id/rvType when rvItem was
    // found but rvType was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
