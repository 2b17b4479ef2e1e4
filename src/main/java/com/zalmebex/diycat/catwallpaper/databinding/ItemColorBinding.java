/*
 * Binds the item_color layout to three required children: a choose-indicator image, a
 * RoundedImageView and a card. `inflate` creates the views, optionally attaches them to a parent,
 * and passes the root to `bind`. `bind` resolves each child by id in a fixed order. The result
 * either has every field set or is never produced, because the first missing view stops the
 * lookups and throws with its resource name.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;
import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChooseColor;

  /**
   * RoundedImageView comes from the rounded image view library, so the view under this id in the
   * layout must be of that type.
   */
  @NonNull
  public final RoundedImageView ivColor;

  @NonNull
  public final MaterialCardView mcvColor;

  /**
   * Private; `bind` is the single path that creates instances, after checking every child for
   * null.
   */
  private ItemColorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChooseColor,
      @NonNull RoundedImageView ivColor, @NonNull MaterialCardView mcvColor) {
    this.rootView = rootView;
    this.ivChooseColor = ivChooseColor;
    this.ivColor = ivColor;
    this.mcvColor = mcvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, giving a detached root without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching manually after inflating keeps the return value as the layout root rather than the
    // parent. `parent` must be non-null when `attachToParent` is true.
    View root = inflater.inflate(R.layout.item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if it is missing along with the others, the error names `ivChooseColor`.
      id = R.id.ivChooseColor;
      ImageView ivChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor == null) {
        break missingId;
      }

      id = R.id.ivColor;
      RoundedImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.mcvColor;
      MaterialCardView mcvColor = ViewBindings.findChildViewById(rootView, id);
      if (mcvColor == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new ItemColorBinding((ConstraintLayout) rootView, ivChooseColor, ivColor, mcvColor);
    }
    // `id` holds the last id assigned before the break, which is the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
