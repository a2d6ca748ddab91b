/*
 * Wraps the frm_intro_1 layout: the inflate overloads create its root and pass it to bind. Bind
 * finds the GIFView and the two text views beneath it in the order gif_view, txt_1, txt_2, and the
 * private constructor stores them only after all three are found. A missing id makes bind throw a
 * NullPointerException naming the first one absent.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.GIFView;

public final class FrmIntro1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GIFView gifView;

  @NonNull
  public final AppCompatTextView txt1;

  @NonNull
  public final AppCompatTextView txt2;

  private FrmIntro1Binding(@NonNull ConstraintLayout rootView, @NonNull GIFView gifView,
      @NonNull AppCompatTextView txt1, @NonNull AppCompatTextView txt2) {
    this.rootView = rootView;
    this.gifView = gifView;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrmIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrmIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root, which bind casts
    // to ConstraintLayout. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.frm_intro_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrmIntro1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.gif_view;
      GIFView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.txt_1;
      AppCompatTextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt_2;
      AppCompatTextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Example: if only txt_2 is absent, gif_view and txt_1 are found, id is left as R.id.txt_2,
      // and this line is skipped in favour of the throw below.
      return new FrmIntro1Binding((ConstraintLayout) rootView, gifView, txt1, txt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
