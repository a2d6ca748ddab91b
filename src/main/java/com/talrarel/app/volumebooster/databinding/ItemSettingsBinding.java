/*
 * Binds the item_settings layout: a ConstraintLayout root with one image view and one text view.
 * The inflate overloads create the view tree and delegate to bind. bind checks the two children in
 * order and builds the instance, or throws naming the first missing id.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class ItemSettingsBinding implements ViewBinding {
  /**
   * This is the layout's root. bind casts the root to ConstraintLayout without checking its type
   * first.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final AppCompatTextView name;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icIcon, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icIcon = icIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order ic_icon, then name. If ic_icon is missing, id stays
    // R.id.ic_icon and the block breaks before name is searched. So only the first absent view is
    // ever reported.
    missingId: {
      id = R.id.ic_icon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemSettingsBinding((ConstraintLayout) rootView, icIcon, name);
    }
    // This is the only exit other than a successful return. The message carries the resource name
    // of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
