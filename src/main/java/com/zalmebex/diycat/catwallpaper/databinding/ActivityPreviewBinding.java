/*
 * Gives typed access to the banner, content container and back image of the activity_preview
 * layout. inflate inflates the layout and passes its root to bind, which returns only when all
 * three ids resolve and otherwise throws naming the first missing one.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for activity_preview: the full-screen picture in contentContainer, back button and
 * the included banner.
 */
public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so anything inside it must be looked up by the caller.
   */
  @NonNull
  public final View banner;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView ivBack;

  private ActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View banner,
      @NonNull FrameLayout contentContainer, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.banner = banner;
    this.contentContainer = contentContainer;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's own root for bind; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      View banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The resource id is content_container while the field is contentContainer; a missing
      // container stops the search before ivBack is tried.
      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityPreviewBinding((ConstraintLayout) rootView, banner, contentContainer,
          ivBack);
    }
    // Yields a full resource name, for example one ending in :id/content_container, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
