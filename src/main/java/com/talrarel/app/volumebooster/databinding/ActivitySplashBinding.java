package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

/**
 * Binding for activity_splash. The custom consent form is an include, so ump is that layout's own
 * binding rather than a view.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutFormUmpBinding ump;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutFormUmpBinding ump) {
    this.rootView = rootView;
    this.ump = ump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ump;
      View ump = ViewBindings.findChildViewById(rootView, id);
      if (ump == null) {
        break missingId;
      }
      // The include's id sits on the included layout's root, which its own binding wraps.
      LayoutFormUmpBinding binding_ump = LayoutFormUmpBinding.bind(ump);

      return new ActivitySplashBinding((ConstraintLayout) rootView, binding_ump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
