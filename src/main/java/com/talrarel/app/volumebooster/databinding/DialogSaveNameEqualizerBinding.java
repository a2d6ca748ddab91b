/*
 * Binds the dialog_save_name_equalizer layout: a LinearLayout root with an editable input and
 * three text views. It uses the same field names and ids as the rename dialog binding but inflates
 * a different layout. inflate builds the tree and calls bind, which resolves the four children in
 * order and returns a complete binding or throws naming the first id it could not find.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class DialogSaveNameEqualizerBinding implements ViewBinding {
  /**
   * What getRoot returns. bind casts the supplied root to LinearLayout, so any other root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtInput;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind constructs this, after confirming all four views exist, so callers can use every
   * field without null checks.
   */
  private DialogSaveNameEqualizerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtInput, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.edtInput = edtInput;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveNameEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveNameEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to addView keeps one path for both cases. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_save_name_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveNameEqualizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for reporting: the first missing view among edt_input, tv_cancel, tv_ok
    // and tv_title is the one named, and later lookups are skipped.
    missingId: {
      id = R.id.edt_input;
      AppCompatEditText edtInput = ViewBindings.findChildViewById(rootView, id);
      if (edtInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      AppCompatTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSaveNameEqualizerBinding((LinearLayout) rootView, edtInput, tvCancel, tvOk,
          tvTitle);
    }
    // The exception message ends with the resource name of the failed id, e.g. a name ending in
    // id/tv_ok when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
