/*
 * Wraps an inflated activity_done tree as a ViewBinding: inflate builds the tree from the layout
 * and hands it to bind, which looks up six required children by id and constructs the binding only
 * when every one is found. Callers then read the typed fields and put getRoot into the screen.
 */
package com.talrarel.app.volumebooster.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.talrarel.app.volumebooster.R;

/**
 * Views of activity_done that ActDone reads: the Lottie animation, the two texts, Done and Back,
 * and the native ad slot.
 */
public final class ActivityDoneBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind, held as the layout's root type and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsNative;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final LottieAnimationView imgDone;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Private, so bind is the only way in; it calls this only after all six lookups returned a view,
   * which is why each field can be NonNull.
   */
  private ActivityDoneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsNative,
      @NonNull ImageView btnBack, @NonNull TextView btnDone, @NonNull LottieAnimationView imgDone,
      @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnBack = btnBack;
    this.btnDone = btnDone;
    this.imgDone = imgDone;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and the first null breaks out; e.g. if ads_native is found
    // but btn_back is not, id still holds R.id.btn_back, so the message names btn_back and the
    // last four lookups never run.
    missingId: {
      id = R.id.ads_native;
      // The generic result is cast to the declared type, so a view with this id but another class
      // throws ClassCastException rather than breaking out.
      FrameLayout adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.img_done;
      LottieAnimationView imgDone = ViewBindings.findChildViewById(rootView, id);
      if (imgDone == null) {
        break missingId;
      }

      id = R.id.txt_1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityDoneBinding((ConstraintLayout) rootView, adsNative, btnBack, btnDone,
          imgDone, txt1, txt2);
    }
    // Reached only by a break, so id is the lookup that failed; getResourceName turns it into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
