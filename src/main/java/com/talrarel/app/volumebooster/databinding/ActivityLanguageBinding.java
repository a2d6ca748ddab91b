/*
 * Wraps an inflated activity_language tree as a ViewBinding: inflate builds the tree and passes it
 * to bind, which looks up three required children by id and constructs the binding only if all
 * exist. Callers read the ad container, the done control and the list through the fields, and the
 * root through getRoot.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

/**
 * Views of activity_language: the language list, the Done control and the native ad slot.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  /**
   * Root passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsNative;

  @NonNull
  public final TextView ivDone;

  @NonNull
  public final RecyclerView rcvData;

  /**
   * Private; bind calls it only after all three lookups found views, so no field is null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsNative, @NonNull TextView ivDone, @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.ivDone = ivDone;
    this.rcvData = rcvData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in order and stop at the first miss; e.g. with ads_native found and iv_done
    // missing, the message names iv_done and rcv_data is not searched.
    missingId: {
      id = R.id.ads_native;
      FrameLayout adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.iv_done;
      // The id iv_done is bound as a TextView; a view of another class at that id throws
      // ClassCastException here.
      TextView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.rcv_data;
      RecyclerView rcvData = ViewBindings.findChildViewById(rootView, id);
      if (rcvData == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adsNative, ivDone, rcvData);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
