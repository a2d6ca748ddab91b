/*
 * Collects the views of the dialog_premium layout into typed fields. inflate creates the layout
 * and calls bind. bind fetches btn_remove_ads, ic_close and txt_price in that order and returns a
 * binding only when each one exists. A missing one raises NullPointerException with its resource
 * name. The close control is an ImageView and the other two are TextViews; a view of another class
 * under the same id fails when it is assigned to its typed local.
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
 * Views of dialog_premium: the price text, the Remove now button and the close icon.
 */
public final class DialogPremiumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRemoveAds;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView txtPrice;

  private DialogPremiumBinding(@NonNull LinearLayout rootView, @NonNull TextView btnRemoveAds,
      @NonNull ImageView icClose, @NonNull TextView txtPrice) {
    this.rootView = rootView;
    this.btnRemoveAds = btnRemoveAds;
    this.icClose = icClose;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored at construction. Callers pass it to the dialog as
    // content.
    return rootView;
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so attaching never happens on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPremiumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this label skips the constructor and leaves id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_remove_ads;
      TextView btnRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveAds == null) {
        break missingId;
      }

      id = R.id.ic_close;
      // This lookup is typed as ImageView, so the close icon must be an ImageView or one of its
      // subclasses in the layout.
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // All three views were found, and the root is cast to LinearLayout for the binding.
      return new DialogPremiumBinding((LinearLayout) rootView, btnRemoveAds, icClose, txtPrice);
    }
    // Example: if ic_close is missing, the message reads "Missing required view with ID: "
    // followed by package:id/ic_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
