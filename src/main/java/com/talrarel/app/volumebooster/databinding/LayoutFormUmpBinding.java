/*
 * Binds the layout_form_ump layout: a ConstraintLayout root with an image view and four text
 * views. Two of the text views are typed as plain TextView and two as AppCompatTextView. Each
 * inflate overload inflates the layout, attaches it only on request, and calls bind. bind resolves
 * the five children in a fixed order, then either builds the instance or throws naming the first
 * missing id. Callers read the public fields directly after construction.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class LayoutFormUmpBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the root to ConstraintLayout, so any other root type
   * fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final AppCompatTextView tvMid;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutFormUmpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnContinue,
      @NonNull AppCompatImageView ivTop, @NonNull AppCompatTextView tvMid,
      @NonNull TextView tvPrivacyPolicy, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.ivTop = ivTop;
    this.tvMid = tvMid;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormUmpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormUmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_form_ump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormUmpBinding bind(@NonNull View rootView) {
    // Each result of findChildViewById is cast to its variable's type when it is assigned. So a
    // view that has the right id but is not an AppCompatImageView or AppCompatTextView throws
    // ClassCastException at that assignment, not a NullPointerException.
    int id;
    missingId: {
      // The search order is btn_continue, iv_top, tv_mid, tv_privacy_policy, tv_title. If both
      // tv_mid and tv_title are missing, only tv_mid is reported.
      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_mid;
      AppCompatTextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only after all five lookups succeed. The arguments follow the
      // constructor's parameter order.
      return new LayoutFormUmpBinding((ConstraintLayout) rootView, btnContinue, ivTop, tvMid,
          tvPrivacyPolicy, tvTitle);
    }
    // getResourceName expands the int id into its full name, which becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
