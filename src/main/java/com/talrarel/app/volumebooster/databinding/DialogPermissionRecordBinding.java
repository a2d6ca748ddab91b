/*
 * Binds the views of the dialog_permission_record layout to typed fields. The inflate overloads
 * inflate that layout and call bind on its root. bind fetches btn_allow, btn_close and gif_view in
 * that order; the first one it cannot find ends the lookup with a NullPointerException naming that
 * id. Only a layout whose root is a LinearLayout and which contains all three views yields a
 * binding. Callers then attach listeners to the two buttons through the public fields.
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
 * Views of dialog_permission_record: the GIF and the Close and Allow buttons shown before the
 * system's record-audio request.
 */
public final class DialogPermissionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllow;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final GIFView gifView;

  private DialogPermissionRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAllow,
      @NonNull TextView btnClose, @NonNull GIFView gifView) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnClose = btnClose;
    this.gifView = gifView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received. Nothing reinflates or replaces it after construction.
    return rootView;
  }

  @NonNull
  public static DialogPermissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_permission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup. After a break, id therefore names exactly the view that
    // was absent.
    missingId: {
      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gif_view;
      // The found view is cast to GIFView at this assignment, so a wrongly typed view with this id
      // fails with ClassCastException.
      GIFView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      // The constructor takes the views in the order allow, close, GIF, matching the lookup order
      // above.
      return new DialogPermissionRecordBinding((LinearLayout) rootView, btnAllow, btnClose,
          gifView);
    }
    // Builds the error message from the last id tried. Example: with btn_allow present and
    // btn_close absent, the message names btn_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
