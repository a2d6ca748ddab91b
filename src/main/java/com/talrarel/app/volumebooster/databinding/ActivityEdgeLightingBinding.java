/*
 * Wraps an inflated activity_edge_lighting tree as a ViewBinding: inflate builds the tree and
 * passes it to bind, which looks up ten required children by id and constructs the binding only if
 * all are present. The fields give callers the border preview, its on/off switch, two direction
 * radios, three sliders, Back, Apply and the ad container. They stay unchanged for the binding's
 * life, and getRoot returns the same root that bind received.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.edgelighting.RGBRoundView;

/**
 * Views of activity_edge_lighting: the border preview, its switch, direction radios and three
 * sliders, Back, Apply and the native ad slot.
 */
public final class ActivityEdgeLightingBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adsNative;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RGBRoundView edgeLighting;

  @NonNull
  public final RadioButton radioAnticlockwise;

  @NonNull
  public final RadioButton radioClockwise;

  @NonNull
  public final Slider sliderBorder;

  @NonNull
  public final Slider sliderSpeed;

  @NonNull
  public final Slider sliderWidth;

  @NonNull
  public final SwitchCompat switchLighting;

  /**
   * Private, so only bind creates an instance, and only after every lookup succeeded; the NonNull
   * marks on the ten fields depend on that.
   */
  private ActivityEdgeLightingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adsNative, @NonNull TextView btnApply, @NonNull ImageView btnBack,
      @NonNull RGBRoundView edgeLighting, @NonNull RadioButton radioAnticlockwise,
      @NonNull RadioButton radioClockwise, @NonNull Slider sliderBorder,
      @NonNull Slider sliderSpeed, @NonNull Slider sliderWidth,
      @NonNull SwitchCompat switchLighting) {
    this.rootView = rootView;
    this.adsNative = adsNative;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.edgeLighting = edgeLighting;
    this.radioAnticlockwise = radioAnticlockwise;
    this.radioClockwise = radioClockwise;
    this.sliderBorder = sliderBorder;
    this.sliderSpeed = sliderSpeed;
    this.sliderWidth = sliderWidth;
    this.switchLighting = switchLighting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdgeLightingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdgeLightingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edge_lighting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only under root, so attaching first or not does not change which views it
    // finds.
    return bind(root);
  }

  @NonNull
  public static ActivityEdgeLightingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The ten lookups run in this order and the first miss breaks out with id still set; e.g. if
    // the first five succeed and radio_clockwise is missing, the message names radio_clockwise and
    // the four lookups after it are skipped.
    missingId: {
      id = R.id.ads_native;
      FrameLayout adsNative = ViewBindings.findChildViewById(rootView, id);
      if (adsNative == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edge_lighting;
      // The lookup's generic result is cast to RGBRoundView on assignment, so a view with this id
      // of another class throws ClassCastException instead of breaking out.
      RGBRoundView edgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (edgeLighting == null) {
        break missingId;
      }

      id = R.id.radio_anticlockwise;
      RadioButton radioAnticlockwise = ViewBindings.findChildViewById(rootView, id);
      if (radioAnticlockwise == null) {
        break missingId;
      }

      id = R.id.radio_clockwise;
      RadioButton radioClockwise = ViewBindings.findChildViewById(rootView, id);
      if (radioClockwise == null) {
        break missingId;
      }

      id = R.id.slider_border;
      // The three sliders share one type, so only their ids tell them apart; a layout that swapped
      // these ids would still bind without error.
      Slider sliderBorder = ViewBindings.findChildViewById(rootView, id);
      if (sliderBorder == null) {
        break missingId;
      }

      id = R.id.slider_speed;
      Slider sliderSpeed = ViewBindings.findChildViewById(rootView, id);
      if (sliderSpeed == null) {
        break missingId;
      }

      id = R.id.slider_width;
      Slider sliderWidth = ViewBindings.findChildViewById(rootView, id);
      if (sliderWidth == null) {
        break missingId;
      }

      id = R.id.switch_lighting;
      SwitchCompat switchLighting = ViewBindings.findChildViewById(rootView, id);
      if (switchLighting == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new ActivityEdgeLightingBinding((ConstraintLayout) rootView, adsNative, btnApply,
          btnBack, edgeLighting, radioAnticlockwise, radioClockwise, sliderBorder, sliderSpeed,
          sliderWidth, switchLighting);
    }
    // Reached only through a break, so id names the view that was not found; getResourceName gives
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
