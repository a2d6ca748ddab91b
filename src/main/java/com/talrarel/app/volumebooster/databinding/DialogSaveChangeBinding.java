/*
 * Binds the dialog_save_change layout, whose ConstraintLayout root holds two text views, an
 * RGBRoundView and an AutofitTextView. Both inflate paths produce a view tree and pass it to bind.
 * bind finds each child by id, stopping at the first absent one to throw with its resource name,
 * and otherwise returns a binding with every field set.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.edgelighting.RGBRoundView;

import me.grantland.widget.AutofitTextView;

public final class DialogSaveChangeBinding implements ViewBinding {
  /**
   * Cast from bind's argument, so a layout whose root is not a ConstraintLayout throws
   * ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final RGBRoundView gifView;

  @NonNull
  public final AutofitTextView txtContent;

  /**
   * Private; bind is the sole caller and passes only views it has already checked for null.
   */
  private DialogSaveChangeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull RGBRoundView gifView,
      @NonNull AutofitTextView txtContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.gifView = gifView;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView does so below when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_save_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveChangeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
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
      // The lookup's generic result is cast to the variable's type, so a view with id gif_view
      // that is not an RGBRoundView throws ClassCastException here rather than reaching the null
      // check.
      RGBRoundView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AutofitTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogSaveChangeBinding((ConstraintLayout) rootView, btnNo, btnYes, gifView,
          txtContent);
    }
    // For example, if txt_content is absent while the other three exist, the loop of checks has
    // already passed btn_no, btn_yes and gif_view, and the message names txt_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
