/*
 * Binds the item_color_text layout to the same three field names and types used by
 * `ItemColorBinding`. Even so, it is a distinct class, so code written against one binding cannot
 * be handed the other. `inflate` builds the layout and calls `bind`, which checks the required
 * children in order. `bind` either returns a binding with all fields set or throws naming the
 * first id it could not find.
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

public final class ItemColorTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required image view, looked up first in `bind`.
   */
  @NonNull
  public final ImageView ivChooseColor;

  @NonNull
  public final RoundedImageView ivColor;

  @NonNull
  public final MaterialCardView mcvColor;

  /**
   * Called only by `bind` with three non-null children and the root already cast.
   */
  private ItemColorTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChooseColor, @NonNull RoundedImageView ivColor,
      @NonNull MaterialCardView mcvColor) {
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
  public static ItemColorTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that yields a root not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource, not item_color, is what distinguishes this binding. `parent` supplies
    // layout params and must be non-null if `attachToParent` is true, since `addView` is called on
    // it.
    View root = inflater.inflate(R.layout.item_color_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorTextBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivChooseColor;
      ImageView ivChooseColor = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseColor == null) {
        break missingId;
      }

      // Needs a RoundedImageView under this id. Once the lookup finds a view, the assignment
      // depends on that type.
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

      // Reached only if `ivChooseColor`, `ivColor` and `mcvColor` were all found. The root must be
      // a ConstraintLayout for the cast.
      return new ItemColorTextBinding((ConstraintLayout) rootView, ivChooseColor, ivColor,
          mcvColor);
    }
    // For example, if only `mcvColor` is absent, the first two lookups pass and the message ends
    // in id/mcvColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
