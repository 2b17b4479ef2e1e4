/*
 * Wraps the bottom_sheet_text layout in a typed holder with seventeen public fields under a
 * ConstraintLayout root. Among them are an EditText, two RecyclerViews and several FrameLayout and
 * ImageView children. The inflate overloads create the tree and call bind, which checks each
 * required id in a fixed order. It builds the holder only when all are present and otherwise
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class BottomSheetTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flColor;

  @NonNull
  public final FrameLayout flFont;

  /**
   * Holds a ConstraintLayout despite its fl prefix, matching the type declared for the R.id.flItem
   * lookup in bind.
   */
  @NonNull
  public final ConstraintLayout flItem;

  @NonNull
  public final FrameLayout flKeyboard;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout nativeBs;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvFont;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final View v1;

  /**
   * Private, so instances come only from bind, after each of the seventeen views has passed its
   * null check.
   */
  private BottomSheetTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull EditText etText, @NonNull FrameLayout flColor,
      @NonNull FrameLayout flFont, @NonNull ConstraintLayout flItem,
      @NonNull FrameLayout flKeyboard, @NonNull FrameLayout frAdsMain, @NonNull ImageView ivColor,
      @NonNull ImageView ivDone, @NonNull ImageView ivFont, @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivTop, @NonNull RelativeLayout nativeBs, @NonNull RecyclerView rvColor,
      @NonNull RecyclerView rvFont, @NonNull TextView tvText, @NonNull View v1) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.etText = etText;
    this.flColor = flColor;
    this.flFont = flFont;
    this.flItem = flItem;
    this.flKeyboard = flKeyboard;
    this.frAdsMain = frAdsMain;
    this.ivColor = ivColor;
    this.ivDone = ivDone;
    this.ivFont = ivFont;
    this.ivKeyboard = ivKeyboard;
    this.ivTop = ivTop;
    this.nativeBs = nativeBs;
    this.rvColor = rvColor;
    this.rvFont = rvFont;
    this.tvText = tvText;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent layout params until it is added somewhere.
   */
  @NonNull
  public static BottomSheetTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and relies on the addView below instead; a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.bottom_sheet_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search the views below rootView, so rootView itself never counts as a match for
   * any of these ids.
   */
  @NonNull
  public static BottomSheetTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.etText;
      // The found view is cast to the declared type, so if R.id.etText names something that is not
      // an EditText, this line throws a ClassCastException instead of the missing-view error.
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.flColor;
      FrameLayout flColor = ViewBindings.findChildViewById(rootView, id);
      if (flColor == null) {
        break missingId;
      }

      id = R.id.flFont;
      FrameLayout flFont = ViewBindings.findChildViewById(rootView, id);
      if (flFont == null) {
        break missingId;
      }

      id = R.id.flItem;
      // Declared as a ConstraintLayout, so a view of another type under R.id.flItem fails here
      // with a ClassCastException.
      ConstraintLayout flItem = ViewBindings.findChildViewById(rootView, id);
      if (flItem == null) {
        break missingId;
      }

      id = R.id.flKeyboard;
      FrameLayout flKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (flKeyboard == null) {
        break missingId;
      }

      // fr_ads_main is also looked up by the sticker sheet's holder; each search is limited to its
      // own rootView, so the two do not collide.
      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivFont;
      ImageView ivFont = ViewBindings.findChildViewById(rootView, id);
      if (ivFont == null) {
        break missingId;
      }

      id = R.id.ivKeyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.nativeBs;
      RelativeLayout nativeBs = ViewBindings.findChildViewById(rootView, id);
      if (nativeBs == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvFont;
      RecyclerView rvFont = ViewBindings.findChildViewById(rootView, id);
      if (rvFont == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passes, so a non-ConstraintLayout root
      // fails here with a ClassCastException.
      return new BottomSheetTextBinding((ConstraintLayout) rootView, clTop, etText, flColor,
          flFont, flItem, flKeyboard, frAdsMain, ivColor, ivDone, ivFont, ivKeyboard, ivTop,
          nativeBs, rvColor, rvFont, tvText, v1);
    }
    // For example, if clTop and etText are found but flColor is not, the message reads Missing
    // required view with ID: <package>:id/flColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
