/*
 * Wraps the dialog_update_app layout, exposing its RelativeLayout root, an image and four text
 * views as typed fields. inflate turns the layout resource into views and delegates to bind. bind
 * locates all five children by id in a fixed order and builds the binding only when every one is
 * present; otherwise it throws, naming the first missing id.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class DialogUpdateAppBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It comes from a cast in bind, so the inflated root must be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgreeUpdateApp;

  @NonNull
  public final TextView btnCancelUpdateApp;

  @NonNull
  public final ImageView imgUpdateApp;

  @NonNull
  public final TextView txtMessageUpdateApp;

  @NonNull
  public final TextView txtTitleUpdateApp;

  /**
   * Private; bind calls it only after all five lookups returned views, so each public field is
   * non-null for the binding's life.
   */
  private DialogUpdateAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgreeUpdateApp, @NonNull TextView btnCancelUpdateApp,
      @NonNull ImageView imgUpdateApp, @NonNull TextView txtMessageUpdateApp,
      @NonNull TextView txtTitleUpdateApp) {
    this.rootView = rootView;
    this.btnAgreeUpdateApp = btnAgreeUpdateApp;
    this.btnCancelUpdateApp = btnCancelUpdateApp;
    this.imgUpdateApp = imgUpdateApp;
    this.txtMessageUpdateApp = txtMessageUpdateApp;
    this.txtTitleUpdateApp = txtTitleUpdateApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below instead, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_update_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAgreeUpdateApp;
      TextView btnAgreeUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeUpdateApp == null) {
        break missingId;
      }

      id = R.id.btnCancelUpdateApp;
      TextView btnCancelUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelUpdateApp == null) {
        break missingId;
      }

      id = R.id.imgUpdateApp;
      // The result is cast to ImageView on assignment, so a view with this id of another type
      // throws ClassCastException before the null check.
      ImageView imgUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdateApp == null) {
        break missingId;
      }

      id = R.id.txtMessageUpdateApp;
      TextView txtMessageUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageUpdateApp == null) {
        break missingId;
      }

      id = R.id.txtTitleUpdateApp;
      TextView txtTitleUpdateApp = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleUpdateApp == null) {
        break missingId;
      }

      return new DialogUpdateAppBinding((RelativeLayout) rootView, btnAgreeUpdateApp,
          btnCancelUpdateApp, imgUpdateApp, txtMessageUpdateApp, txtTitleUpdateApp);
    }
    // id still holds the lookup that broke out of the block. For example, if btnCancelUpdateApp is
    // missing, the three later lookups never run, and getResourceName gives a name ending in
    // id/btnCancelUpdateApp for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
