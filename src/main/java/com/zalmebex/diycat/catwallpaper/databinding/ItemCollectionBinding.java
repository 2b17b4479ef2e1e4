/*
 * Holds typed references to the two children of the item_collection layout: a card container and
 * an image view. Both `inflate` overloads end in `bind`. `bind` fills the fields only once every
 * child is found and otherwise throws a NullPointerException carrying the missing id's name. All
 * fields are final and set once in the private constructor.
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

public final class ItemCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Card view looked up by id under the root; it is required, so `bind` fails without it.
   */
  @NonNull
  public final MaterialCardView clItem;

  @NonNull
  public final ImageView ivCollection;

  private ItemCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView clItem, @NonNull ImageView ivCollection) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivCollection = ivCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against `parent` so its layout params apply, then attaches separately. When
    // `attachToParent` is true, `parent` must be non-null or `addView` throws.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // `id` is updated before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.clItem;
      MaterialCardView clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.ivCollection;
      ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivCollection == null) {
        break missingId;
      }

      // Only reached when both lookups returned views; the cast requires a ConstraintLayout root.
      return new ItemCollectionBinding((ConstraintLayout) rootView, clItem, ivCollection);
    }
    // For example, a layout without `ivCollection` makes the message end in id/ivCollection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
