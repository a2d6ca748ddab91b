/*
 * Holds typed references to the views of the item_equalizer layout: a ConstraintLayout root with
 * two image views and one text view. Both inflate overloads build the root view and pass it to
 * bind. bind looks up each child by id and then calls the private constructor. bind can also be
 * called directly on a view that was inflated elsewhere. All references are final, so they stay
 * fixed for the life of the instance.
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

public final class ItemEqualizerBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to ConstraintLayout, so a layout with any other
   * root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icDelete;

  @NonNull
  public final AppCompatImageView icEdit;

  @NonNull
  public final AppCompatTextView name;

  private ItemEqualizerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icDelete, @NonNull AppCompatImageView icEdit,
      @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icDelete = icDelete;
    this.icEdit = icEdit;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it; attaching
    // is always done separately by addView. When attachToParent is true, the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqualizerBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id names
    // the missing view. For example, if ic_delete is present but ic_edit is absent, the block
    // exits with id equal to R.id.ic_edit, and name is never searched.
    int id;
    missingId: {
      id = R.id.ic_delete;
      AppCompatImageView icDelete = ViewBindings.findChildViewById(rootView, id);
      if (icDelete == null) {
        break missingId;
      }

      id = R.id.ic_edit;
      AppCompatImageView icEdit = ViewBindings.findChildViewById(rootView, id);
      if (icEdit == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemEqualizerBinding((ConstraintLayout) rootView, icDelete, icEdit, name);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
