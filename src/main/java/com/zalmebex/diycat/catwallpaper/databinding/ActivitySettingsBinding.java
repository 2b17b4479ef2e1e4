/*
 * Gives typed access to the seven named views of the activity_settings layout: four
 * ConstraintLayout rows, a back image, an ad container and a text view. inflate inflates the
 * layout and hands its root to bind, or callers use bind on a root they already hold. bind
 * resolves each id in turn. It returns an instance only when all seven are present, otherwise
 * throwing with the first id it could not find.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for activity_settings: the language, rate, share and about rows and the ad slot.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clLanguage;

  @NonNull
  public final ConstraintLayout clRate;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout nativeSetting;

  @NonNull
  public final TextView tvNameLang;

  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAbout, @NonNull ConstraintLayout clLanguage,
      @NonNull ConstraintLayout clRate, @NonNull ConstraintLayout clShare,
      @NonNull ImageView ivBack, @NonNull FrameLayout nativeSetting, @NonNull TextView tvNameLang) {
    this.rootView = rootView;
    this.clAbout = clAbout;
    this.clLanguage = clLanguage;
    this.clRate = clRate;
    this.clShare = clShare;
    this.ivBack = ivBack;
    this.nativeSetting = nativeSetting;
    this.tvNameLang = tvNameLang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root for bind, with parent still giving
    // its layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup and kept after the labeled block, so after a break it holds the
    // failed id; with clRate missing, clAbout and clLanguage are found and the message names
    // clRate.
    int id;
    missingId: {
      id = R.id.clAbout;
      ConstraintLayout clAbout = ViewBindings.findChildViewById(rootView, id);
      if (clAbout == null) {
        break missingId;
      }

      id = R.id.clLanguage;
      ConstraintLayout clLanguage = ViewBindings.findChildViewById(rootView, id);
      if (clLanguage == null) {
        break missingId;
      }

      id = R.id.clRate;
      ConstraintLayout clRate = ViewBindings.findChildViewById(rootView, id);
      if (clRate == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nativeSetting;
      FrameLayout nativeSetting = ViewBindings.findChildViewById(rootView, id);
      if (nativeSetting == null) {
        break missingId;
      }

      id = R.id.tvNameLang;
      TextView tvNameLang = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLang == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, clAbout, clLanguage, clRate,
          clShare, ivBack, nativeSetting, tvNameLang);
    }
    // getResourceName turns that id into its full name, for example one ending in
    // :id/nativeSetting, for the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
