/*
 * Wraps an inflated activity_intro tree as a ViewBinding: inflate builds the tree and passes it to
 * bind, which looks up four required children by id and constructs the binding only when all are
 * present. Callers get the ad container, the dots indicator, the next text and the pager as typed
 * fields, plus the root through getRoot.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talrarel.app.volumebooster.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of activity_intro: the page pager, its dots indicator, the Next/Done text and the native ad
 * slot.
 */
public final class ActivityIntroBinding implements ViewBinding {
  /**
   * Root given to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsNative;

  @NonNull
  public final DotsIndicator indicate;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager vpOnBoarding;

  /**
   * Private, so bind is the only caller, and it calls this only after every lookup succeeded.
   */
  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adsNative,
      @NonNull DotsIndicator indicate, @NonNull TextView tvNext, @NonNull ViewPager vpOnBoarding) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.indicate = indicate;
    this.tvNext = tvNext;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first missing view stops the search with id still holding it; e.g. if indicate is
    // missing, the message names indicate and tv_next and vp_on_boarding are not looked up.
    missingId: {
      id = R.id.ads_native;
      FrameLayout adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.indicate;
      // The generic lookup is cast to DotsIndicator on assignment, so a view with this id of
      // another class throws ClassCastException instead of breaking out.
      DotsIndicator indicate = ViewBindings.findChildViewById(rootView, id);
      if (indicate == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.vp_on_boarding;
      ViewPager vpOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnBoarding == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws here.
      return new ActivityIntroBinding((ConstraintLayout) rootView, adsNative, indicate, tvNext,
          vpOnBoarding);
    }
    // Only a break leads here, so id names the failed lookup, shown in its package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
