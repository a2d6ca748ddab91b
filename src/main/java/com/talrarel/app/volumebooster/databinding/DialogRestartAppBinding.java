/*
 * Binds the dialog_restart_app layout: a RelativeLayout root holding two button-like text views
 * and a header. Callers inflate it or pass an existing view to bind. bind checks each child in
 * order and either returns the populated binding or throws, naming the first id not found.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class DialogRestartAppBinding implements ViewBinding {
  /**
   * getRoot returns this. bind obtains it by casting, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNoRestart;

  @NonNull
  public final TextView btnYesRestart;

  @NonNull
  public final TextView txtHeader;

  /**
   * Reachable only from bind after every lookup succeeded, so no field is ever null.
   */
  private DialogRestartAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNoRestart, @NonNull TextView btnYesRestart,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnNoRestart = btnNoRestart;
    this.btnYesRestart = btnYesRestart;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestartAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestartAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the flag is applied through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_restart_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestartAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run in the order btnNoRestart, btnYesRestart, txtHeader. Only the first absence is
    // reported, because the break leaves the block at once.
    missingId: {
      id = R.id.btnNoRestart;
      TextView btnNoRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnNoRestart == null) {
        break missingId;
      }

      id = R.id.btnYesRestart;
      TextView btnYesRestart = ViewBindings.findChildViewById(rootView, id);
      if (btnYesRestart == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      return new DialogRestartAppBinding((RelativeLayout) rootView, btnNoRestart, btnYesRestart,
          txtHeader);
    }
    // id holds whichever lookup failed, and getResourceName turns it into a readable
    // package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
