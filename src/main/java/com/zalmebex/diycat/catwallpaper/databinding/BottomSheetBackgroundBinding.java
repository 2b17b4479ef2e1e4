/*
 * Gives callers direct, typed access to the twelve named child views of the
 * bottom_sheet_background layout, including two RecyclerViews and three TextViews, plus the
 * ConstraintLayout root. Either inflate overload produces the view tree and hands its root to
 * bind. bind resolves every id before building anything, so a layout that lacks any one of them
 * never yields an instance. The constructor is private and only stores what bind found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class BottomSheetBackgroundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type follows from the cast in bind, so the
   * layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final view fields are filled once by the constructor and are non-null for the binding's
   * lifetime, because bind checks each before constructing.
   */
  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivChangeColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llChooseAlbum;

  @NonNull
  public final RelativeLayout nativeBs;

  @NonNull
  public final RecyclerView rvBackground;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final View v1;

  /**
   * Arguments arrive in the same order as the lookups in bind. The constructor only assigns them
   * and performs no validation.
   */
  private BottomSheetBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frAdsMain, @NonNull ImageView ivChangeColor, @NonNull ImageView ivDone,
      @NonNull ImageView ivTop, @NonNull LinearLayout llChooseAlbum,
      @NonNull RelativeLayout nativeBs, @NonNull RecyclerView rvBackground,
      @NonNull RecyclerView rvColor, @NonNull TextView tvBackground, @NonNull TextView tvColor,
      @NonNull TextView tvImage, @NonNull View v1) {
    this.rootView = rootView;
    this.frAdsMain = frAdsMain;
    this.ivChangeColor = ivChangeColor;
    this.ivDone = ivDone;
    this.ivTop = ivTop;
    this.llChooseAlbum = llChooseAlbum;
    this.nativeBs = nativeBs;
    this.rvBackground = rvBackground;
    this.rvColor = rvColor;
    this.tvBackground = tvBackground;
    this.tvColor = tvColor;
    this.tvImage = tvImage;
    this.v1 = v1;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout type and returns the object
   * stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the root is returned detached and without
   * parent layout params.
   */
  @NonNull
  public static BottomSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false, because with true it would return the parent rather
   * than the layout root that bind expects. Attaching happens via addView afterwards, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static BottomSheetBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBackgroundBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The labeled block lets every failed lookup leave with one break to a shared throw, instead
    // of repeating the error code after each of the twelve checks.
    missingId: {
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivChangeColor;
      ImageView ivChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeColor == null) {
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

      id = R.id.llChooseAlbum;
      LinearLayout llChooseAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAlbum == null) {
        break missingId;
      }

      id = R.id.nativeBs;
      RelativeLayout nativeBs = ViewBindings.findChildViewById(rootView, id);
      if (nativeBs == null) {
        break missingId;
      }

      id = R.id.rvBackground;
      RecyclerView rvBackground = ViewBindings.findChildViewById(rootView, id);
      if (rvBackground == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      // v1 is declared only as View, so any view class under that id passes the lookup without a
      // cast failure.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The argument order must match the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new BottomSheetBackgroundBinding((ConstraintLayout) rootView, frAdsMain, ivChangeColor,
          ivDone, ivTop, llChooseAlbum, nativeBs, rvBackground, rvColor, tvBackground, tvColor,
          tvImage, v1);
    }
    // id holds the failed lookup. With both rvColor and tvImage missing, for example, only rvColor
    // is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
