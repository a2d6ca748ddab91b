/*
 * Gives typed access to the views of the dialog_on_equalizer layout. Either inflate overload
 * inflates the layout and passes its root to bind. bind fetches btn_no, btn_yes and gif_view in
 * that order and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find. Callers then
 * wire the buttons and drive the GIF view through the public final fields.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.GIFView;

/**
 * Views of dialog_on_equalizer: the GIF and the No and Yes buttons of the unlock question.
 */
public final class DialogOnEqualizerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final GIFView gifView;

  private DialogOnEqualizerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull GIFView gifView) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.gifView = gifView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root kept from bind. Dialog code passes this to setContentView.
    return rootView;
  }

  @NonNull
  public static DialogOnEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOnEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_on_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOnEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets each failed lookup jump straight to the error path. id tells that path which
    // lookup failed.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.gif_view;
      // The generic lookup is cast to GIFView at this assignment. A view with this id but of
      // another class throws ClassCastException instead of being reported as missing.
      GIFView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root must be a LinearLayout for this
      // cast to succeed.
      return new DialogOnEqualizerBinding((LinearLayout) rootView, btnNo, btnYes, gifView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. Example:
    // a missing gif_view is reported as package:id/gif_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
