/*
 * Wraps an inflated dialog_new_app tree as a ViewBinding: inflate builds the tree and passes it to
 * bind, which looks up five required children by id and constructs the binding only when all are
 * found. Callers read the two buttons, the image and the two texts through the fields and pass
 * getRoot to the dialog.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

/**
 * Views of dialog_new_app: title, message, app image and the Cancel and Agree buttons.
 */
public final class DialogNewAppBinding implements ViewBinding {
  /**
   * Root given to bind, exposed only through getRoot; here it is a LinearLayout, not a
   * ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ImageView imgNewApp;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so only bind creates an instance, and only after all five lookups returned views.
   */
  private DialogNewAppBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
      @NonNull TextView btnCancel, @NonNull ImageView imgNewApp, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.imgNewApp = imgNewApp;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order and the first null breaks out with id unchanged; e.g. if btn_agree
    // and btn_cancel exist but img_new_app does not, the message names img_new_app and the two
    // text lookups are skipped.
    missingId: {
      id = R.id.btn_agree;
      TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.img_new_app;
      // The generic result is cast to ImageView on assignment, so a view of another class here
      // throws ClassCastException instead of breaking out.
      ImageView imgNewApp = ViewBindings.findChildViewById(rootView, id);
      if (imgNewApp == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown.
      return new DialogNewAppBinding((LinearLayout) rootView, btnAgree, btnCancel, imgNewApp,
          txtMessage, txtTitle);
    }
    // Only a break reaches here, so id is the missing view; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
