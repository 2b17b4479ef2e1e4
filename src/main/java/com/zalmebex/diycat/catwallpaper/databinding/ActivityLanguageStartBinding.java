/*
 * Gives typed access to the done image, ad container and language RecyclerView of the
 * activity_language_start layout. Callers get it from inflate, which inflates the layout and hands
 * its root to bind, or from bind on a root they already have; bind returns only when all three
 * views are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for activity_language_start: the first-run language list, done button and ad slot.
 */
public final class ActivityLanguageStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final FrameLayout nativeLang;

  @NonNull
  public final RecyclerView rcvLangStart;

  private ActivityLanguageStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDone, @NonNull FrameLayout nativeLang,
      @NonNull RecyclerView rcvLangStart) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.nativeLang = nativeLang;
    this.rcvLangStart = rcvLangStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind; when
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_language_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the report: if ivDone and nativeLang were both absent, the break happens at
      // ivDone and only that id reaches the message.
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.nativeLang;
      FrameLayout nativeLang = ViewBindings.findChildViewById(rootView, id);
      if (nativeLang == null) {
        break missingId;
      }

      id = R.id.rcv_lang_start;
      RecyclerView rcvLangStart = ViewBindings.findChildViewById(rootView, id);
      if (rcvLangStart == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a ConstraintLayout for the cast.
      return new ActivityLanguageStartBinding((ConstraintLayout) rootView, ivDone, nativeLang,
          rcvLangStart);
    }
    // The id left by the failing lookup becomes a full resource name, such as one ending in
    // :id/rcv_lang_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
