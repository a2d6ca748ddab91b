/*
 * Binds the item_volume layout, whose root is a LinearLayout holding one text view. The inflate
 * overloads produce the root and call bind. bind casts the root, finds txt_name, and returns an
 * instance in which layout and the root are the same object.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class ItemVolumeBinding implements ViewBinding {
  /**
   * getRoot returns this view. The layout field refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemVolumeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVolumeBinding bind(@NonNull View rootView) {
    // The cast runs before any id check. So a root that is not a LinearLayout throws
    // ClassCastException even if txt_name exists.
    LinearLayout layout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.txt_name;
      // This is the only child lookup. A missing txt_name makes id name it in the exception below.
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The same root object is passed twice: once as rootView and once as layout.
      return new ItemVolumeBinding((LinearLayout) rootView, layout, txtName);
    }
    // Reached only when txt_name is missing. Its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
