/*
 * Binds the dialog_permission_in_home layout: a ConstraintLayout root holding a nested
 * ConstraintLayout clAudio, a SwitchCompat swStorage and a TextView tvOk. Inflation and wrapping
 * both go through bind, which resolves each child by id in that order. It fails with the name of
 * the first absent id, so every field of a returned binding is non-null.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

public final class DialogPermissionInHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final SwitchCompat swStorage;

  @NonNull
  public final TextView tvOk;

  private DialogPermissionInHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull SwitchCompat swStorage, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.swStorage = swStorage;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionInHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The root's XML layout_
    // attributes are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionInHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams, because attachToRoot is false. This
    // keeps the returned view the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_permission_in_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionInHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.clAudio;
      // The lookup's generic result is assigned to ConstraintLayout, so a view with this id but
      // another type throws ClassCastException instead of reaching the missing-id error.
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.swStorage;
      SwitchCompat swStorage = ViewBindings.findChildViewById(rootView, id);
      if (swStorage == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new DialogPermissionInHomeBinding((ConstraintLayout) rootView, clAudio, swStorage,
          tvOk);
    }
    // Example: with clAudio found but swStorage absent, id is R.id.swStorage and the message names
    // that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
