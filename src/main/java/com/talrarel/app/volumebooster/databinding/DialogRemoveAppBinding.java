/*
 * Wraps the dialog_remove_app layout so callers reach its root RelativeLayout and four child views
 * through typed fields instead of repeated lookups. Both inflate overloads end in bind. bind
 * resolves every child by id and either builds the binding or throws an exception that names the
 * first absent view.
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

public final class DialogRemoveAppBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the inflated root to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException before any binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnInstallNow;

  @NonNull
  public final ImageView imgAppReplace;

  @NonNull
  public final TextView txtMessageRemove;

  @NonNull
  public final TextView txtTitleRemoveApp;

  /**
   * Private, so instances come only from bind, which reaches this call only after all four lookups
   * returned non-null views.
   */
  private DialogRemoveAppBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnInstallNow, @NonNull ImageView imgAppReplace,
      @NonNull TextView txtMessageRemove, @NonNull TextView txtTitleRemoveApp) {
    this.rootView = rootView;
    this.btnInstallNow = btnInstallNow;
    this.imgAppReplace = imgAppReplace;
    this.txtMessageRemove = txtMessageRemove;
    this.txtTitleRemoveApp = txtTitleRemoveApp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemoveAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemoveAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does it instead; parent is
    // still passed so that layout params can be built for it. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_remove_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemoveAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnInstallNow;
      TextView btnInstallNow = ViewBindings.findChildViewById(rootView, id);
      if (btnInstallNow == null) {
        break missingId;
      }

      id = R.id.imgAppReplace;
      ImageView imgAppReplace = ViewBindings.findChildViewById(rootView, id);
      if (imgAppReplace == null) {
        break missingId;
      }

      id = R.id.txtMessageRemove;
      TextView txtMessageRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageRemove == null) {
        break missingId;
      }

      id = R.id.txtTitleRemoveApp;
      TextView txtTitleRemoveApp = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleRemoveApp == null) {
        break missingId;
      }

      return new DialogRemoveAppBinding((RelativeLayout) rootView, btnInstallNow, imgAppReplace,
          txtMessageRemove, txtTitleRemoveApp);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // imgAppReplace is absent, getResourceName yields a name ending in id/imgAppReplace, and the
    // message carries it. Lookups after the failing one never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
