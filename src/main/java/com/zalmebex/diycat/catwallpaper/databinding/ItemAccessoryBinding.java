/*
 * Binds the item_accessory layout: a ConstraintLayout root holding two ImageViews, ivAccessory and
 * ivAds. Inflating or wrapping goes through bind, which looks up both children by id and throws on
 * the first missing one. Callers set images or visibility through the public fields.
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

public final class ItemAccessoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccessory;

  @NonNull
  public final ImageView ivAds;

  private ItemAccessoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAccessory,
      @NonNull ImageView ivAds) {
    this.rootView = rootView;
    this.ivAccessory = ivAccessory;
    this.ivAds = ivAds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout parameters on the XML root are not applied until the view is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root, while the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_accessory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivAccessory;
      ImageView ivAccessory = ViewBindings.findChildViewById(rootView, id);
      if (ivAccessory == null) {
        break missingId;
      }

      // ivAds is checked only after ivAccessory is found, so when both are absent the error names
      // ivAccessory.
      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      return new ItemAccessoryBinding((ConstraintLayout) rootView, ivAccessory, ivAds);
    }
    // Example: ivAccessory is present but ivAds is not, so id holds R.id.ivAds and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
