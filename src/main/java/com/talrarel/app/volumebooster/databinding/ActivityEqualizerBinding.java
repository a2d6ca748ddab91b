/*
 * Wraps an inflated activity_equalizer tree as a ViewBinding: inflate builds the tree and passes
 * it to bind, which looks up four required children by id and constructs the binding only when all
 * exist. Callers get the preset list, Back, Apply and the ad container as typed fields, plus the
 * root through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

/**
 * Views of activity_equalizer: the preset grid, Back, Apply and the native ad slot.
 * ActEqualizer sets the grid's layout manager itself.
 */
public final class ActivityEqualizerBinding implements ViewBinding {
  /**
   * Root handed to bind, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsNative;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView rcvEqualizer;

  /**
   * Private, so only bind builds an instance, after all four lookups returned views; that is what
   * keeps each field non-null.
   */
  private ActivityEqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsNative, @NonNull TextView btnApply, @NonNull ImageView btnBack,
      @NonNull RecyclerView rcvEqualizer) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.rcvEqualizer = rcvEqualizer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is attached nowhere and takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out with id unchanged; e.g. if
    // ads_native and btn_apply are found but btn_back is missing, the message names btn_back and
    // rcv_equalizer is never looked up.
    missingId: {
      id = R.id.ads_native;
      FrameLayout adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rcv_equalizer;
      // The RecyclerView is bound as found; nothing here gives it an adapter or layout manager.
      RecyclerView rcvEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (rcvEqualizer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, or ClassCastException is
      // thrown.
      return new ActivityEqualizerBinding((ConstraintLayout) rootView, adsNative, btnApply, btnBack,
          rcvEqualizer);
    }
    // Only a break reaches here, so id is the missing view; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
