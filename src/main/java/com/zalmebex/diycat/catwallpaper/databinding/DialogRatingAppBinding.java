/*
 * Binds the dialog_rating_app layout: a ConstraintLayout root with the TextViews btnNotNow,
 * btnRateUs, tvContent and tvTitle, an ImageView imgIcon and a RatingBar rtb. The inflate methods
 * inflate the layout and hand it to bind, which looks up all six children by id in field order.
 * bind throws a NullPointerException naming the first absent id, so a returned binding has every
 * field set.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class DialogRatingAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNotNow;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RatingBar rtb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogRatingAppBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNotNow,
      @NonNull TextView btnRateUs, @NonNull ImageView imgIcon, @NonNull RatingBar rtb,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnRateUs = btnRateUs;
    this.imgIcon = imgIcon;
    this.rtb = rtb;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The root's XML layout_ attributes are
    // therefore not resolved until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. A passed parent only shapes its
    // LayoutParams, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rating_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingAppBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnNotNow;
      TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnRateUs;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rtb;
      // The lookup result is cast to RatingBar by the assignment, so a view with this id of
      // another type throws ClassCastException and never reaches the missing-id path.
      RatingBar rtb = ViewBindings.findChildViewById(rootView, id);
      if (rtb == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DialogRatingAppBinding((ConstraintLayout) rootView, btnNotNow, btnRateUs, imgIcon,
          rtb, tvContent, tvTitle);
    }
    // Example: if only tvTitle is absent, the first five lookups pass and id ends at R.id.tvTitle,
    // which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
