/*
 * Binds the letter keyboard layout to 52 typed fields: for every letter A to Z there is a
 * container llX and an image ivX. inflate loads layout_keyboard and hands the view to bind. bind
 * looks up all 52 ids below the root, images first and then containers, each group in alphabetical
 * order, and returns a binding only when every id is present. The fields are final and set once in
 * the constructor, so one binding always refers to the views of one inflated tree. getRoot gives
 * the outer LinearLayout to place in a parent.
 */
package com.zalmebex.diycat.catwallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalmebex.diycat.catwallpaper.R;

/**
 * View binding for layout_keyboard: one key llX per letter, each holding its sticker image ivX.
 */
public final class LayoutKeyboardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the layout's top view to that class. Changing the
   * root element of layout_keyboard to another class makes that cast throw.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivA to ivZ hold one ImageView per letter. bind guarantees all 26 are non-null, so any of them
   * can be used without a check.
   */
  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView ivC;

  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivE;

  @NonNull
  public final ImageView ivF;

  @NonNull
  public final ImageView ivG;

  @NonNull
  public final ImageView ivH;

  @NonNull
  public final ImageView ivI;

  @NonNull
  public final ImageView ivJ;

  @NonNull
  public final ImageView ivK;

  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivM;

  @NonNull
  public final ImageView ivN;

  @NonNull
  public final ImageView ivO;

  @NonNull
  public final ImageView ivP;

  @NonNull
  public final ImageView ivQ;

  @NonNull
  public final ImageView ivR;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final ImageView ivT;

  @NonNull
  public final ImageView ivU;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final ImageView ivW;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final ImageView ivY;

  @NonNull
  public final ImageView ivZ;

  /**
   * The containers llA to llZ must be declared in the layout on a LinearLayout or a subclass. A
   * view of another class under one of these ids throws ClassCastException in bind rather than
   * being counted as missing.
   */
  @NonNull
  public final LinearLayout llA;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llC;

  @NonNull
  public final LinearLayout llD;

  @NonNull
  public final LinearLayout llE;

  @NonNull
  public final LinearLayout llF;

  @NonNull
  public final LinearLayout llG;

  @NonNull
  public final LinearLayout llH;

  @NonNull
  public final LinearLayout llI;

  @NonNull
  public final LinearLayout llJ;

  @NonNull
  public final LinearLayout llK;

  @NonNull
  public final LinearLayout llL;

  @NonNull
  public final LinearLayout llM;

  @NonNull
  public final LinearLayout llN;

  @NonNull
  public final LinearLayout llO;

  @NonNull
  public final LinearLayout llP;

  @NonNull
  public final LinearLayout llQ;

  @NonNull
  public final LinearLayout llR;

  @NonNull
  public final LinearLayout llS;

  @NonNull
  public final LinearLayout llT;

  @NonNull
  public final LinearLayout llU;

  @NonNull
  public final LinearLayout llV;

  @NonNull
  public final LinearLayout llW;

  @NonNull
  public final LinearLayout llX;

  @NonNull
  public final LinearLayout llY;

  @NonNull
  public final LinearLayout llZ;

  /**
   * The constructor takes 53 arguments by position: the root, then 26 images, then 26 containers.
   * Because all images share one type and all containers share another, swapping two arguments
   * still compiles and silently binds, for example, ivB's view to the ivC field.
   */
  private LayoutKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivA,
      @NonNull ImageView ivB, @NonNull ImageView ivC, @NonNull ImageView ivD,
      @NonNull ImageView ivE, @NonNull ImageView ivF, @NonNull ImageView ivG,
      @NonNull ImageView ivH, @NonNull ImageView ivI, @NonNull ImageView ivJ,
      @NonNull ImageView ivK, @NonNull ImageView ivL, @NonNull ImageView ivM,
      @NonNull ImageView ivN, @NonNull ImageView ivO, @NonNull ImageView ivP,
      @NonNull ImageView ivQ, @NonNull ImageView ivR, @NonNull ImageView ivS,
      @NonNull ImageView ivT, @NonNull ImageView ivU, @NonNull ImageView ivV,
      @NonNull ImageView ivW, @NonNull ImageView ivX, @NonNull ImageView ivY,
      @NonNull ImageView ivZ, @NonNull LinearLayout llA, @NonNull LinearLayout llB,
      @NonNull LinearLayout llC, @NonNull LinearLayout llD, @NonNull LinearLayout llE,
      @NonNull LinearLayout llF, @NonNull LinearLayout llG, @NonNull LinearLayout llH,
      @NonNull LinearLayout llI, @NonNull LinearLayout llJ, @NonNull LinearLayout llK,
      @NonNull LinearLayout llL, @NonNull LinearLayout llM, @NonNull LinearLayout llN,
      @NonNull LinearLayout llO, @NonNull LinearLayout llP, @NonNull LinearLayout llQ,
      @NonNull LinearLayout llR, @NonNull LinearLayout llS, @NonNull LinearLayout llT,
      @NonNull LinearLayout llU, @NonNull LinearLayout llV, @NonNull LinearLayout llW,
      @NonNull LinearLayout llX, @NonNull LinearLayout llY, @NonNull LinearLayout llZ) {
    // Each assignment copies the parameter of the same name. Adding a key means adding a field, a
    // parameter, an assignment here and a lookup in bind, all at matching positions.
    this.rootView = rootView;
    this.ivA = ivA;
    this.ivB = ivB;
    this.ivC = ivC;
    this.ivD = ivD;
    this.ivE = ivE;
    this.ivF = ivF;
    this.ivG = ivG;
    this.ivH = ivH;
    this.ivI = ivI;
    this.ivJ = ivJ;
    this.ivK = ivK;
    this.ivL = ivL;
    this.ivM = ivM;
    this.ivN = ivN;
    this.ivO = ivO;
    this.ivP = ivP;
    this.ivQ = ivQ;
    this.ivR = ivR;
    this.ivS = ivS;
    this.ivT = ivT;
    this.ivU = ivU;
    this.ivV = ivV;
    this.ivW = ivW;
    this.ivX = ivX;
    this.ivY = ivY;
    this.ivZ = ivZ;
    this.llA = llA;
    this.llB = llB;
    this.llC = llC;
    this.llD = llD;
    this.llE = llE;
    this.llF = llF;
    this.llG = llG;
    this.llH = llH;
    this.llI = llI;
    this.llJ = llJ;
    this.llK = llK;
    this.llL = llL;
    this.llM = llM;
    this.llN = llN;
    this.llO = llO;
    this.llP = llP;
    this.llQ = llQ;
    this.llR = llR;
    this.llS = llS;
    this.llT = llT;
    this.llU = llU;
    this.llV = llV;
    this.llW = llW;
    this.llX = llX;
    this.llY = llY;
    this.llZ = llZ;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to the constructor, the same object on every call. It is the
    // top of the inflated tree, and when attachToParent was true it is already a child of parent.
    return rootView;
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the keyboard's own LinearLayout. A non-null parent
    // still supplies layout params during inflation, and the addView that follows needs parent to
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all 52 lookups one exit. A missing view breaks out with id set to
    // the id that failed, and the code after the block builds the error from it. Reaching the
    // return inside the block means every view was found.
    missingId: {
      id = R.id.ivA;
      // findChildViewById searches the descendants of rootView, not rootView itself, so none of
      // these ids may sit on the root element.
      ImageView ivA = ViewBindings.findChildViewById(rootView, id);
      if (ivA == null) {
        break missingId;
      }

      id = R.id.ivB;
      ImageView ivB = ViewBindings.findChildViewById(rootView, id);
      if (ivB == null) {
        break missingId;
      }

      id = R.id.ivC;
      ImageView ivC = ViewBindings.findChildViewById(rootView, id);
      if (ivC == null) {
        break missingId;
      }

      id = R.id.ivD;
      ImageView ivD = ViewBindings.findChildViewById(rootView, id);
      if (ivD == null) {
        break missingId;
      }

      id = R.id.ivE;
      ImageView ivE = ViewBindings.findChildViewById(rootView, id);
      if (ivE == null) {
        break missingId;
      }

      id = R.id.ivF;
      ImageView ivF = ViewBindings.findChildViewById(rootView, id);
      if (ivF == null) {
        break missingId;
      }

      id = R.id.ivG;
      ImageView ivG = ViewBindings.findChildViewById(rootView, id);
      if (ivG == null) {
        break missingId;
      }

      id = R.id.ivH;
      ImageView ivH = ViewBindings.findChildViewById(rootView, id);
      if (ivH == null) {
        break missingId;
      }

      id = R.id.ivI;
      ImageView ivI = ViewBindings.findChildViewById(rootView, id);
      if (ivI == null) {
        break missingId;
      }

      id = R.id.ivJ;
      ImageView ivJ = ViewBindings.findChildViewById(rootView, id);
      if (ivJ == null) {
        break missingId;
      }

      id = R.id.ivK;
      ImageView ivK = ViewBindings.findChildViewById(rootView, id);
      if (ivK == null) {
        break missingId;
      }

      id = R.id.ivL;
      ImageView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.ivM;
      ImageView ivM = ViewBindings.findChildViewById(rootView, id);
      if (ivM == null) {
        break missingId;
      }

      // The search stops at the first absent id. If ivN and llB were both removed, llB is never
      // looked up and the message names ivN.
      id = R.id.ivN;
      ImageView ivN = ViewBindings.findChildViewById(rootView, id);
      if (ivN == null) {
        break missingId;
      }

      id = R.id.ivO;
      ImageView ivO = ViewBindings.findChildViewById(rootView, id);
      if (ivO == null) {
        break missingId;
      }

      id = R.id.ivP;
      ImageView ivP = ViewBindings.findChildViewById(rootView, id);
      if (ivP == null) {
        break missingId;
      }

      // Each step sets id before its lookup, which is how the shared error path knows which view
      // was absent. A new lookup must set id first, or the error would name the previous view.
      id = R.id.ivQ;
      ImageView ivQ = ViewBindings.findChildViewById(rootView, id);
      if (ivQ == null) {
        break missingId;
      }

      id = R.id.ivR;
      ImageView ivR = ViewBindings.findChildViewById(rootView, id);
      if (ivR == null) {
        break missingId;
      }

      id = R.id.ivS;
      ImageView ivS = ViewBindings.findChildViewById(rootView, id);
      if (ivS == null) {
        break missingId;
      }

      id = R.id.ivT;
      ImageView ivT = ViewBindings.findChildViewById(rootView, id);
      if (ivT == null) {
        break missingId;
      }

      id = R.id.ivU;
      ImageView ivU = ViewBindings.findChildViewById(rootView, id);
      if (ivU == null) {
        break missingId;
      }

      id = R.id.ivV;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.ivW;
      ImageView ivW = ViewBindings.findChildViewById(rootView, id);
      if (ivW == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.ivY;
      ImageView ivY = ViewBindings.findChildViewById(rootView, id);
      if (ivY == null) {
        break missingId;
      }

      id = R.id.ivZ;
      ImageView ivZ = ViewBindings.findChildViewById(rootView, id);
      // After ivZ the search moves on to the containers. If every image exists but llA is missing,
      // the images already found are discarded and id is R.id.llA at the throw.
      if (ivZ == null) {
        break missingId;
      }

      id = R.id.llA;
      LinearLayout llA = ViewBindings.findChildViewById(rootView, id);
      if (llA == null) {
        break missingId;
      }

      id = R.id.llB;
      LinearLayout llB = ViewBindings.findChildViewById(rootView, id);
      if (llB == null) {
        break missingId;
      }

      id = R.id.llC;
      LinearLayout llC = ViewBindings.findChildViewById(rootView, id);
      if (llC == null) {
        break missingId;
      }

      id = R.id.llD;
      LinearLayout llD = ViewBindings.findChildViewById(rootView, id);
      if (llD == null) {
        break missingId;
      }

      id = R.id.llE;
      LinearLayout llE = ViewBindings.findChildViewById(rootView, id);
      if (llE == null) {
        break missingId;
      }

      id = R.id.llF;
      LinearLayout llF = ViewBindings.findChildViewById(rootView, id);
      if (llF == null) {
        break missingId;
      }

      id = R.id.llG;
      LinearLayout llG = ViewBindings.findChildViewById(rootView, id);
      if (llG == null) {
        break missingId;
      }

      id = R.id.llH;
      LinearLayout llH = ViewBindings.findChildViewById(rootView, id);
      if (llH == null) {
        break missingId;
      }

      id = R.id.llI;
      LinearLayout llI = ViewBindings.findChildViewById(rootView, id);
      if (llI == null) {
        break missingId;
      }

      id = R.id.llJ;
      LinearLayout llJ = ViewBindings.findChildViewById(rootView, id);
      if (llJ == null) {
        break missingId;
      }

      id = R.id.llK;
      LinearLayout llK = ViewBindings.findChildViewById(rootView, id);
      if (llK == null) {
        break missingId;
      }

      id = R.id.llL;
      LinearLayout llL = ViewBindings.findChildViewById(rootView, id);
      if (llL == null) {
        break missingId;
      }

      id = R.id.llM;
      LinearLayout llM = ViewBindings.findChildViewById(rootView, id);
      if (llM == null) {
        break missingId;
      }

      // Containers are checked in the same A to Z order as images. If all images were found, the
      // reported container is the alphabetically first missing one.
      id = R.id.llN;
      LinearLayout llN = ViewBindings.findChildViewById(rootView, id);
      if (llN == null) {
        break missingId;
      }

      id = R.id.llO;
      LinearLayout llO = ViewBindings.findChildViewById(rootView, id);
      if (llO == null) {
        break missingId;
      }

      id = R.id.llP;
      LinearLayout llP = ViewBindings.findChildViewById(rootView, id);
      if (llP == null) {
        break missingId;
      }

      id = R.id.llQ;
      LinearLayout llQ = ViewBindings.findChildViewById(rootView, id);
      if (llQ == null) {
        break missingId;
      }

      id = R.id.llR;
      LinearLayout llR = ViewBindings.findChildViewById(rootView, id);
      if (llR == null) {
        break missingId;
      }

      id = R.id.llS;
      LinearLayout llS = ViewBindings.findChildViewById(rootView, id);
      if (llS == null) {
        break missingId;
      }

      id = R.id.llT;
      LinearLayout llT = ViewBindings.findChildViewById(rootView, id);
      if (llT == null) {
        break missingId;
      }

      id = R.id.llU;
      LinearLayout llU = ViewBindings.findChildViewById(rootView, id);
      if (llU == null) {
        break missingId;
      }

      id = R.id.llV;
      LinearLayout llV = ViewBindings.findChildViewById(rootView, id);
      if (llV == null) {
        break missingId;
      }

      id = R.id.llW;
      LinearLayout llW = ViewBindings.findChildViewById(rootView, id);
      if (llW == null) {
        break missingId;
      }

      id = R.id.llX;
      LinearLayout llX = ViewBindings.findChildViewById(rootView, id);
      if (llX == null) {
        break missingId;
      }

      id = R.id.llY;
      LinearLayout llY = ViewBindings.findChildViewById(rootView, id);
      if (llY == null) {
        break missingId;
      }

      // llZ is the last check; passing it means all 52 lookups succeeded.
      id = R.id.llZ;
      LinearLayout llZ = ViewBindings.findChildViewById(rootView, id);
      if (llZ == null) {
        break missingId;
      }

      // The cast to LinearLayout matches the type of the rootView field. The argument list repeats
      // the constructor's order and must change together with it.
      return new LayoutKeyboardBinding((LinearLayout) rootView, ivA, ivB, ivC, ivD, ivE, ivF, ivG,
          ivH, ivI, ivJ, ivK, ivL, ivM, ivN, ivO, ivP, ivQ, ivR, ivS, ivT, ivU, ivV, ivW, ivX, ivY,
          ivZ, llA, llB, llC, llD, llE, llF, llG, llH, llI, llJ, llK, llL, llM, llN, llO, llP, llQ,
          llR, llS, llT, llU, llV, llW, llX, llY, llZ);
    }
    // Reached only by a break from the block. getResourceName gives the full resource name of the
    // failing id, and the NullPointerException carries it, for example naming ivQ when that image
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
