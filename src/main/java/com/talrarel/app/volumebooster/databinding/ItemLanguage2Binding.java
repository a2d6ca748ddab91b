/*
 * Holds typed references to the item_language_2 layout: a ConstraintLayout root containing a
 * CircleImageView, a RadioButton and a text view. Each inflate overload inflates that layout
 * without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * resolves the three children in a fixed order and throws as soon as one is absent.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.component.activity.language.CircleImageView;

public final class ItemLanguage2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the
   * ConstraintLayout type itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivFlag;

  @NonNull
  public final RadioButton rdSelect;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemLanguage2Binding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivFlag,
      @NonNull RadioButton rdSelect, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.rdSelect = rdSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is instead added with addView
    // afterwards. This means a true value with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.item_language_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguage2Binding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches inside the root's children, not the root itself. Each result is
    // cast to the type of the variable it is assigned to, so a view with the right id but a
    // different class throws ClassCastException at that assignment.
    missingId: {
      id = R.id.iv_flag;
      CircleImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.rd_select;
      RadioButton rdSelect = ViewBindings.findChildViewById(rootView, id);
      if (rdSelect == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only if all three lookups succeeded, so every field of the new
      // instance is non-null.
      return new ItemLanguage2Binding((ConstraintLayout) rootView, ivFlag, rdSelect, tvTitle);
    }
    // id still holds the identifier of the first lookup that failed. That identifier is turned
    // into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
