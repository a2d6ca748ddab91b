/*
 * Binds the views of R.layout.fragment_sound to final fields, including the app's MeasureVolume
 * and two WaveSound widgets alongside a seek bar, a RecyclerView, and image and text views. Either
 * inflate overload loads the layout and passes its root to bind. bind looks up each required id in
 * a fixed order and calls the private constructor only if every lookup succeeds; a missing id ends
 * in a NullPointerException naming it. One field, layout, is not looked up at all but is the root
 * view itself, so the binding holds that object twice.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.MeasureVolume;
import com.talrarel.app.volumebooster.widget.WaveSound;

public final class FragmentSoundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bgDot;

  @NonNull
  public final AppCompatImageView icValueVolume;

  @NonNull
  public final AppCompatImageView icVolumeAdd;

  @NonNull
  public final AppCompatImageView icVolumeReduction;

  /**
   * Same object as rootView: bind fills it by casting the root, not by an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ConstraintLayout layoutSeekbar;

  @NonNull
  public final ConstraintLayout layoutTouchVolume;

  @NonNull
  public final RecyclerView rclSetVolume;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final ConstraintLayout touchVolume;

  @NonNull
  public final AppCompatTextView tvPercent;

  @NonNull
  public final MeasureVolume viewVolume;

  /**
   * wave1 and wave2 share the WaveSound type, so swapping them in the constructor call would still
   * compile; their order there must match the parameters.
   */
  @NonNull
  public final WaveSound wave1;

  @NonNull
  public final WaveSound wave2;

  private FragmentSoundBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView bgDot,
      @NonNull AppCompatImageView icValueVolume, @NonNull AppCompatImageView icVolumeAdd,
      @NonNull AppCompatImageView icVolumeReduction, @NonNull ConstraintLayout layout,
      @NonNull ConstraintLayout layoutSeekbar, @NonNull ConstraintLayout layoutTouchVolume,
      @NonNull RecyclerView rclSetVolume, @NonNull AppCompatSeekBar seekBar,
      @NonNull ConstraintLayout touchVolume, @NonNull AppCompatTextView tvPercent,
      @NonNull MeasureVolume viewVolume, @NonNull WaveSound wave1, @NonNull WaveSound wave2) {
    this.rootView = rootView;
    this.bgDot = bgDot;
    this.icValueVolume = icValueVolume;
    this.icVolumeAdd = icVolumeAdd;
    this.icVolumeReduction = icVolumeReduction;
    this.layout = layout;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutTouchVolume = layoutTouchVolume;
    this.rclSetVolume = rclSetVolume;
    this.seekBar = seekBar;
    this.touchVolume = touchVolume;
    this.tvPercent = tvPercent;
    this.viewVolume = viewVolume;
    this.wave1 = wave1;
    this.wave2 = wave2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, while parent, if given,
    // supplies its LayoutParams; attachToParent true needs a non-null parent, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSoundBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block for the throw below, and id then holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.bg_dot;
      AppCompatImageView bgDot = ViewBindings.findChildViewById(rootView, id);
      if (bgDot == null) {
        break missingId;
      }

      id = R.id.ic_value_volume;
      AppCompatImageView icValueVolume = ViewBindings.findChildViewById(rootView, id);
      if (icValueVolume == null) {
        break missingId;
      }

      id = R.id.ic_volume_add;
      AppCompatImageView icVolumeAdd = ViewBindings.findChildViewById(rootView, id);
      if (icVolumeAdd == null) {
        break missingId;
      }

      id = R.id.ic_volume_reduction;
      AppCompatImageView icVolumeReduction = ViewBindings.findChildViewById(rootView, id);
      if (icVolumeReduction == null) {
        break missingId;
      }

      // No id is recorded for this step: the root itself becomes layout, and if the root is not a
      // ConstraintLayout the cast throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.layout_seekbar;
      ConstraintLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_touch_volume;
      ConstraintLayout layoutTouchVolume = ViewBindings.findChildViewById(rootView, id);
      if (layoutTouchVolume == null) {
        break missingId;
      }

      id = R.id.rcl_set_volume;
      RecyclerView rclSetVolume = ViewBindings.findChildViewById(rootView, id);
      if (rclSetVolume == null) {
        break missingId;
      }

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.touch_volume;
      ConstraintLayout touchVolume = ViewBindings.findChildViewById(rootView, id);
      if (touchVolume == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      AppCompatTextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.view_volume;
      // The generic lookup casts to MeasureVolume on assignment, so a view of a different class
      // under view_volume fails with ClassCastException instead of a missing-view error.
      MeasureVolume viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      id = R.id.wave_1;
      WaveSound wave1 = ViewBindings.findChildViewById(rootView, id);
      if (wave1 == null) {
        break missingId;
      }

      id = R.id.wave_2;
      WaveSound wave2 = ViewBindings.findChildViewById(rootView, id);
      if (wave2 == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so both rootView and layout refer to the
      // same ConstraintLayout.
      return new FragmentSoundBinding((ConstraintLayout) rootView, bgDot, icValueVolume,
          icVolumeAdd, icVolumeReduction, layout, layoutSeekbar, layoutTouchVolume, rclSetVolume,
          seekBar, touchVolume, tvPercent, viewVolume, wave1, wave2);
    }
    // The resource name makes the message readable; only the first missing id in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
