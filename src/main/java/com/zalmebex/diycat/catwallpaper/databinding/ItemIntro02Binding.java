/*
 * Binds an inflated item_intro_02 layout and holds its root ConstraintLayout plus sixteen typed
 * child references in final fields. Control always passes through bind: the inflate overloads
 * create the tree and delegate to it, and callers holding an existing tree may call it directly.
 * bind looks up each child in a fixed order and calls the private constructor only once every
 * lookup has succeeded. After that the references never change.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class ItemIntro02Binding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns the root that ViewBinding defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final ImageView cricle1;

  @NonNull
  public final ImageView cricle2;

  @NonNull
  public final ImageView cricle3;

  @NonNull
  public final ImageView cricle4;

  @NonNull
  public final FrameLayout frAdsMain;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCricle;

  @NonNull
  public final RelativeLayout llText;

  @NonNull
  public final RelativeLayout nativeIntro;

  @NonNull
  public final NestedScrollView nvIntro;

  @NonNull
  public final ConstraintLayout rlBottom;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewPager2;

  /**
   * Only bind calls this, after confirming every view is present, so the constructor stores the
   * references without checking them.
   */
  private ItemIntro02Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull TextView btnStart, @NonNull ImageView cricle1, @NonNull ImageView cricle2,
      @NonNull ImageView cricle3, @NonNull ImageView cricle4, @NonNull FrameLayout frAdsMain,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCricle, @NonNull RelativeLayout llText,
      @NonNull RelativeLayout nativeIntro, @NonNull NestedScrollView nvIntro,
      @NonNull ConstraintLayout rlBottom, @NonNull RelativeLayout rlNext,
      @NonNull TextView tvTitle, @NonNull ImageView viewPager2) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnStart = btnStart;
    this.cricle1 = cricle1;
    this.cricle2 = cricle2;
    this.cricle3 = cricle3;
    this.cricle4 = cricle4;
    this.frAdsMain = frAdsMain;
    this.llBottom = llBottom;
    this.llCricle = llCricle;
    this.llText = llText;
    this.nativeIntro = nativeIntro;
    this.nvIntro = nvIntro;
    this.rlBottom = rlBottom;
    this.rlNext = rlNext;
    this.tvTitle = tvTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the view bind received; after inflate this is the top of the item_intro_02 layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the returned root has no container-derived
   * layout params.
   */
  @NonNull
  public static ItemIntro02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemIntro02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToRoot false yields layout params suited to parent, yet returns the
    // layout's root rather than parent, so bind searches the right tree.
    View root = inflater.inflate(R.layout.item_intro_02, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so a failed lookup in bind leaves the root already attached to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning a binding with holes: all sixteen IDs must resolve under
   * rootView, and rootView must be a ConstraintLayout.
   */
  @NonNull
  public static ItemIntro02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id left on the failed ID, so the
    // error names only the first missing view in this order; with cricle_3 and rlNext both absent,
    // it reports cricle_3.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.cricle_1;
      ImageView cricle1 = ViewBindings.findChildViewById(rootView, id);
      if (cricle1 == null) {
        break missingId;
      }

      id = R.id.cricle_2;
      ImageView cricle2 = ViewBindings.findChildViewById(rootView, id);
      if (cricle2 == null) {
        break missingId;
      }

      id = R.id.cricle_3;
      ImageView cricle3 = ViewBindings.findChildViewById(rootView, id);
      if (cricle3 == null) {
        break missingId;
      }

      id = R.id.cricle_4;
      ImageView cricle4 = ViewBindings.findChildViewById(rootView, id);
      if (cricle4 == null) {
        break missingId;
      }

      id = R.id.fr_ads_main;
      FrameLayout frAdsMain = ViewBindings.findChildViewById(rootView, id);
      if (frAdsMain == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_cricle;
      LinearLayout llCricle = ViewBindings.findChildViewById(rootView, id);
      if (llCricle == null) {
        break missingId;
      }

      id = R.id.ll_text;
      RelativeLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.nativeIntro;
      RelativeLayout nativeIntro = ViewBindings.findChildViewById(rootView, id);
      if (nativeIntro == null) {
        break missingId;
      }

      id = R.id.nvIntro;
      NestedScrollView nvIntro = ViewBindings.findChildViewById(rootView, id);
      if (nvIntro == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ImageView viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException after all
      // children were found.
      return new ItemIntro02Binding((ConstraintLayout) rootView, btnNext, btnStart, cricle1,
          cricle2, cricle3, cricle4, frAdsMain, llBottom, llCricle, llText, nativeIntro, nvIntro,
          rlBottom, rlNext, tvTitle, viewPager2);
    }
    // The numeric ID is turned into its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
