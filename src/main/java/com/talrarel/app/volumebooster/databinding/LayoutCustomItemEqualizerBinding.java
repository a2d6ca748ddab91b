/*
 * Binds the layout_custom_item_equalizer layout, whose root is a CardView holding an image view, a
 * FrameLayout and a text view. The inflate overloads create the root and call bind. bind looks up
 * three children and takes itemSelectedEqualizer to be the root itself. Both rootView and
 * itemSelectedEqualizer therefore refer to one CardView.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class LayoutCustomItemEqualizerBinding implements ViewBinding {
  /**
   * getRoot returns this view, typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView icLogo;

  /**
   * Holds the same object as rootView, assigned in bind from the root rather than found among its
   * children.
   */
  @NonNull
  public final CardView itemSelectedEqualizer;

  @NonNull
  public final FrameLayout layoutIsSelected;

  @NonNull
  public final AppCompatTextView name;

  private LayoutCustomItemEqualizerBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView icLogo, @NonNull CardView itemSelectedEqualizer,
      @NonNull FrameLayout layoutIsSelected, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.icLogo = icLogo;
    this.itemSelectedEqualizer = itemSelectedEqualizer;
    this.layoutIsSelected = layoutIsSelected;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomItemEqualizerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomItemEqualizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_custom_item_equalizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomItemEqualizerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups and the root cast run in a fixed order. If ic_logo is missing, the
      // NullPointerException naming it is thrown before the root is ever cast.
      id = R.id.ic_logo;
      AppCompatImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      // The root is cast here instead of being searched, because findChildViewById looks only
      // inside the root's children. A non-CardView root throws ClassCastException at this point.
      CardView itemSelectedEqualizer = (CardView) rootView;

      id = R.id.layout_is_selected;
      FrameLayout layoutIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsSelected == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // itemSelectedEqualizer and the first argument are the same object, cast twice.
      return new LayoutCustomItemEqualizerBinding((CardView) rootView, icLogo, itemSelectedEqualizer,
          layoutIsSelected, name);
    }
    // id holds whichever of ic_logo, layout_is_selected or name was searched last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
