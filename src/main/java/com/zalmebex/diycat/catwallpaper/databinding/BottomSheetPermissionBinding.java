/*
 * Wraps the bottom_sheet_permission layout in a typed holder whose seventeen public fields point
 * at views found under a ConstraintLayout root. The inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up each required id in a fixed order and creates the
 * holder only when every one is found. Callers read the fields once inflate or bind has returned,
 * and getRoot gives the top view to attach or show. A missing id ends bind with a
 * NullPointerException that names the id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * All state is final view references set once in the constructor, so an instance stays tied to the
 * one view tree it was bound to; inflating again gives a new instance.
 */
public final class BottomSheetPermissionBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the ConstraintLayout it was cast to there and returned by
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final FrameLayout frAdsLang;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGone;

  @NonNull
  public final ImageView ivPer3;

  @NonNull
  public final LinearLayout llPer1;

  @NonNull
  public final LinearLayout llPer2;

  @NonNull
  public final RelativeLayout nativeDialog;

  @NonNull
  public final SwitchCompat swCamera;

  @NonNull
  public final TextView tvNext;

  /**
   * Holds an ImageView despite its tv prefix, matching the type declared for the R.id.tvStartPer
   * lookup in bind.
   */
  @NonNull
  public final ImageView tvStartPer;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  /**
   * Private, so every instance comes from bind, which passes only views it has already
   * null-checked; this is what keeps the NonNull fields true.
   */
  private BottomSheetPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clStep,
      @NonNull FrameLayout frAdsLang, @NonNull ImageView ivClose, @NonNull ImageView ivGone,
      @NonNull ImageView ivPer3, @NonNull LinearLayout llPer1, @NonNull LinearLayout llPer2,
      @NonNull RelativeLayout nativeDialog, @NonNull SwitchCompat swCamera,
      @NonNull TextView tvNext, @NonNull ImageView tvStartPer, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvTitle,
      @NonNull View v1) {
    this.rootView = rootView;
    this.clCamera = clCamera;
    this.clStep = clStep;
    this.frAdsLang = frAdsLang;
    this.ivClose = ivClose;
    this.ivGone = ivGone;
    this.ivPer3 = ivPer3;
    this.llPer1 = llPer1;
    this.llPer2 = llPer2;
    this.nativeDialog = nativeDialog;
    this.swCamera = swCamera;
    this.tvNext = tvNext;
    this.tvStartPer = tvStartPer;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvTitle = tvTitle;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until something adds
   * it to one.
   */
  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the root takes the parent's layout params
    // but is attached only by the addView below; with attachToParent true and a null parent, the
    // call fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout; the lookups search the views below
   * rootView, and rootView itself is never matched against the ids.
   */
  @NonNull
  public static BottomSheetPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in field order; for example, if clCamera and clStep are found but fr_ads_lang
      // is not, id is left at R.id.fr_ads_lang and no later lookup runs.
      id = R.id.clCamera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clStep;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.fr_ads_lang;
      FrameLayout frAdsLang = ViewBindings.findChildViewById(rootView, id);
      if (frAdsLang == null) {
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

      id = R.id.ivPer3;
      ImageView ivPer3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPer3 == null) {
        break missingId;
      }

      id = R.id.llPer1;
      LinearLayout llPer1 = ViewBindings.findChildViewById(rootView, id);
      if (llPer1 == null) {
        break missingId;
      }

      id = R.id.llPer2;
      LinearLayout llPer2 = ViewBindings.findChildViewById(rootView, id);
      if (llPer2 == null) {
        break missingId;
      }

      id = R.id.nativeDialog;
      RelativeLayout nativeDialog = ViewBindings.findChildViewById(rootView, id);
      if (nativeDialog == null) {
        break missingId;
      }

      id = R.id.swCamera;
      SwitchCompat swCamera = ViewBindings.findChildViewById(rootView, id);
      if (swCamera == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStartPer;
      ImageView tvStartPer = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPer == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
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

      // The cast runs only after all seventeen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view error.
      return new BottomSheetPermissionBinding((ConstraintLayout) rootView, clCamera, clStep,
          frAdsLang, ivClose, ivGone, ivPer3, llPer1, llPer2, nativeDialog, swCamera, tvNext,
          tvStartPer, tvStep1, tvStep2, tvStep3, tvTitle, v1);
    }
    // getResourceName turns the numeric id into its package:id/entry form, giving a message such
    // as Missing required view with ID: <package>:id/fr_ads_lang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
