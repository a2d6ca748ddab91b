/*
 * Builds a typed holder for the views of the fragment_wave_sound layout, so callers reach each
 * widget through a final field instead of repeated lookups. Either inflate overload creates the
 * layout's root view and hands it to bind. Bind searches beneath that root for each required id in
 * a fixed order and calls the private constructor only after every view is found. If any id has no
 * match, bind stops at that id and throws a NullPointerException naming it, so a returned binding
 * never holds a null field. The object keeps no state beyond the references set once in the
 * constructor.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBarWrapper;
import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.MeasureVolume;

public final class FragmentWaveSoundBinding implements ViewBinding {
  /**
   * Top of the inflated layout and the value getRoot returns. Bind casts the view it receives to
   * this type, so the layout's top-level element must be a ConstraintLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and set once by the constructor from a view that bind has
   * already found beneath the root, so none is null on a returned binding and none can be replaced
   * later.
   */
  @NonNull
  public final AppCompatImageView bgDot;

  /**
   * The bgSeekbar, layoutSeekbar, seekbar, valueLeft and valueRight fields share the numeric
   * suffixes 1 to 5. Bind finds each of them by its own id under the root, so this class never
   * checks that a numbered view sits inside the wrapper or layout with the same number.
   */
  @NonNull
  public final VerticalSeekBarWrapper bgSeekbar1;

  @NonNull
  public final VerticalSeekBarWrapper bgSeekbar2;

  @NonNull
  public final VerticalSeekBarWrapper bgSeekbar3;

  @NonNull
  public final VerticalSeekBarWrapper bgSeekbar4;

  @NonNull
  public final VerticalSeekBarWrapper bgSeekbar5;

  @NonNull
  public final AppCompatTextView categoryNameEqualizer;

  @NonNull
  public final AppCompatImageView icCategory;

  @NonNull
  public final AppCompatImageView icOff;

  @NonNull
  public final AppCompatImageView icSave;

  @NonNull
  public final ConstraintLayout layoutBass;

  @NonNull
  public final ConstraintLayout layoutCategory;

  @NonNull
  public final ConstraintLayout layoutSave;

  @NonNull
  public final ConstraintLayout layoutSeekbar;

  @NonNull
  public final ConstraintLayout layoutSeekbar1;

  @NonNull
  public final ConstraintLayout layoutSeekbar2;

  @NonNull
  public final ConstraintLayout layoutSeekbar3;

  @NonNull
  public final ConstraintLayout layoutSeekbar4;

  @NonNull
  public final ConstraintLayout layoutSeekbar5;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutVirtualization;

  @NonNull
  public final AppCompatTextView number14k;

  @NonNull
  public final AppCompatTextView number230;

  @NonNull
  public final AppCompatTextView number3k;

  @NonNull
  public final AppCompatTextView number60;

  @NonNull
  public final AppCompatTextView number910;

  /**
   * The seekbars are exposed only as widget references; this class attaches no listeners and sets
   * no progress values on them.
   */
  @NonNull
  public final VerticalSeekBar seekbar1;

  @NonNull
  public final VerticalSeekBar seekbar2;

  @NonNull
  public final VerticalSeekBar seekbar3;

  @NonNull
  public final VerticalSeekBar seekbar4;

  @NonNull
  public final VerticalSeekBar seekbar5;

  @NonNull
  public final AppCompatImageView state;

  @NonNull
  public final AppCompatImageView valueLeft1;

  @NonNull
  public final AppCompatImageView valueLeft2;

  @NonNull
  public final AppCompatImageView valueLeft3;

  @NonNull
  public final AppCompatImageView valueLeft4;

  @NonNull
  public final AppCompatImageView valueLeft5;

  @NonNull
  public final AppCompatImageView valueRight1;

  @NonNull
  public final AppCompatImageView valueRight2;

  @NonNull
  public final AppCompatImageView valueRight3;

  @NonNull
  public final AppCompatImageView valueRight4;

  @NonNull
  public final AppCompatImageView valueRight5;

  @NonNull
  public final ConstraintLayout viewVolume;

  @NonNull
  public final MeasureVolume viewVolumeBass;

  @NonNull
  public final MeasureVolume viewVolumeVirtualization;

  /**
   * Private, so a binding can only come from bind, which checks every argument first. The
   * parameter order must match the single call in bind: many parameters share a type, so a swapped
   * pair would still compile and silently put views in the wrong fields.
   */
  private FragmentWaveSoundBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bgDot, @NonNull VerticalSeekBarWrapper bgSeekbar1,
      @NonNull VerticalSeekBarWrapper bgSeekbar2, @NonNull VerticalSeekBarWrapper bgSeekbar3,
      @NonNull VerticalSeekBarWrapper bgSeekbar4, @NonNull VerticalSeekBarWrapper bgSeekbar5,
      @NonNull AppCompatTextView categoryNameEqualizer, @NonNull AppCompatImageView icCategory,
      @NonNull AppCompatImageView icOff, @NonNull AppCompatImageView icSave,
      @NonNull ConstraintLayout layoutBass, @NonNull ConstraintLayout layoutCategory,
      @NonNull ConstraintLayout layoutSave, @NonNull ConstraintLayout layoutSeekbar,
      @NonNull ConstraintLayout layoutSeekbar1, @NonNull ConstraintLayout layoutSeekbar2,
      @NonNull ConstraintLayout layoutSeekbar3, @NonNull ConstraintLayout layoutSeekbar4,
      @NonNull ConstraintLayout layoutSeekbar5, @NonNull ConstraintLayout layoutTop,
      @NonNull ConstraintLayout layoutVirtualization, @NonNull AppCompatTextView number14k,
      @NonNull AppCompatTextView number230, @NonNull AppCompatTextView number3k,
      @NonNull AppCompatTextView number60, @NonNull AppCompatTextView number910,
      @NonNull VerticalSeekBar seekbar1, @NonNull VerticalSeekBar seekbar2,
      @NonNull VerticalSeekBar seekbar3, @NonNull VerticalSeekBar seekbar4,
      @NonNull VerticalSeekBar seekbar5, @NonNull AppCompatImageView state,
      @NonNull AppCompatImageView valueLeft1, @NonNull AppCompatImageView valueLeft2,
      @NonNull AppCompatImageView valueLeft3, @NonNull AppCompatImageView valueLeft4,
      @NonNull AppCompatImageView valueLeft5, @NonNull AppCompatImageView valueRight1,
      @NonNull AppCompatImageView valueRight2, @NonNull AppCompatImageView valueRight3,
      @NonNull AppCompatImageView valueRight4, @NonNull AppCompatImageView valueRight5,
      @NonNull ConstraintLayout viewVolume, @NonNull MeasureVolume viewVolumeBass,
      @NonNull MeasureVolume viewVolumeVirtualization) {
    this.rootView = rootView;
    this.bgDot = bgDot;
    this.bgSeekbar1 = bgSeekbar1;
    this.bgSeekbar2 = bgSeekbar2;
    this.bgSeekbar3 = bgSeekbar3;
    this.bgSeekbar4 = bgSeekbar4;
    this.bgSeekbar5 = bgSeekbar5;
    this.categoryNameEqualizer = categoryNameEqualizer;
    this.icCategory = icCategory;
    this.icOff = icOff;
    this.icSave = icSave;
    this.layoutBass = layoutBass;
    this.layoutCategory = layoutCategory;
    this.layoutSave = layoutSave;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutSeekbar1 = layoutSeekbar1;
    this.layoutSeekbar2 = layoutSeekbar2;
    this.layoutSeekbar3 = layoutSeekbar3;
    this.layoutSeekbar4 = layoutSeekbar4;
    this.layoutSeekbar5 = layoutSeekbar5;
    this.layoutTop = layoutTop;
    this.layoutVirtualization = layoutVirtualization;
    this.number14k = number14k;
    this.number230 = number230;
    this.number3k = number3k;
    this.number60 = number60;
    this.number910 = number910;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.seekbar4 = seekbar4;
    this.seekbar5 = seekbar5;
    this.state = state;
    this.valueLeft1 = valueLeft1;
    this.valueLeft2 = valueLeft2;
    this.valueLeft3 = valueLeft3;
    this.valueLeft4 = valueLeft4;
    this.valueLeft5 = valueLeft5;
    this.valueRight1 = valueRight1;
    this.valueRight2 = valueRight2;
    this.valueRight3 = valueRight3;
    this.valueRight4 = valueRight4;
    this.valueRight5 = valueRight5;
    this.viewVolume = viewVolume;
    this.viewVolumeBass = viewVolumeBass;
    this.viewVolumeVirtualization = viewVolumeVirtualization;
  }

  /**
   * Returns the same root instance on every call; the named fields are all views beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; this is the three-argument form called with null and false.
   */
  @NonNull
  public static FragmentWaveSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentWaveSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind needs for its ConstraintLayout cast. When parent is given, it still
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_wave_sound, parent, false);
    // The root is added to parent before bind runs. A missing-view failure in bind therefore
    // leaves the view already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works in two phases: first it looks up every required view, then it constructs the binding. It
   * also accepts a root inflated elsewhere, as long as that root is a ConstraintLayout with all
   * forty-five ids somewhere below it. The lookups run in alphabetical order of id name, and that
   * order decides which id is reported when several are absent.
   */
  @NonNull
  public static FragmentWaveSoundBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The statements after this block run only after a break, because the block otherwise ends in
    // a return. Example: if every id except layout_top exists, the first nineteen lookups succeed.
    // The twentieth sets id to R.id.layout_top and breaks, the remaining ids are never searched,
    // and the message names layout_top.
    missingId: {
      id = R.id.bg_dot;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing there has the id. Its generic result is cast to the declared local type, so a view
      // with the right id but the wrong class fails here with a ClassCastException instead of
      // breaking out.
      AppCompatImageView bgDot = ViewBindings.findChildViewById(rootView, id);
      if (bgDot == null) {
        break missingId;
      }

      // The five bg_seekbar ids are checked in index order, so if several are missing the error
      // names the lowest-numbered one.
      id = R.id.bg_seekbar_1;
      VerticalSeekBarWrapper bgSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (bgSeekbar1 == null) {
        break missingId;
      }

      id = R.id.bg_seekbar_2;
      VerticalSeekBarWrapper bgSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (bgSeekbar2 == null) {
        break missingId;
      }

      id = R.id.bg_seekbar_3;
      VerticalSeekBarWrapper bgSeekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (bgSeekbar3 == null) {
        break missingId;
      }

      id = R.id.bg_seekbar_4;
      VerticalSeekBarWrapper bgSeekbar4 = ViewBindings.findChildViewById(rootView, id);
      if (bgSeekbar4 == null) {
        break missingId;
      }

      id = R.id.bg_seekbar_5;
      VerticalSeekBarWrapper bgSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (bgSeekbar5 == null) {
        break missingId;
      }

      id = R.id.category_name_equalizer;
      AppCompatTextView categoryNameEqualizer = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameEqualizer == null) {
        break missingId;
      }

      id = R.id.ic_category;
      AppCompatImageView icCategory = ViewBindings.findChildViewById(rootView, id);
      if (icCategory == null) {
        break missingId;
      }

      id = R.id.ic_off;
      AppCompatImageView icOff = ViewBindings.findChildViewById(rootView, id);
      if (icOff == null) {
        break missingId;
      }

      id = R.id.ic_save;
      AppCompatImageView icSave = ViewBindings.findChildViewById(rootView, id);
      if (icSave == null) {
        break missingId;
      }

      id = R.id.layout_bass;
      ConstraintLayout layoutBass = ViewBindings.findChildViewById(rootView, id);
      if (layoutBass == null) {
        break missingId;
      }

      id = R.id.layout_category;
      ConstraintLayout layoutCategory = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategory == null) {
        break missingId;
      }

      id = R.id.layout_save;
      ConstraintLayout layoutSave = ViewBindings.findChildViewById(rootView, id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.layout_seekbar;
      ConstraintLayout layoutSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar == null) {
        break missingId;
      }

      id = R.id.layout_seekbar_1;
      ConstraintLayout layoutSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar1 == null) {
        break missingId;
      }

      id = R.id.layout_seekbar_2;
      ConstraintLayout layoutSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar2 == null) {
        break missingId;
      }

      id = R.id.layout_seekbar_3;
      ConstraintLayout layoutSeekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar3 == null) {
        break missingId;
      }

      id = R.id.layout_seekbar_4;
      ConstraintLayout layoutSeekbar4 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar4 == null) {
        break missingId;
      }

      id = R.id.layout_seekbar_5;
      ConstraintLayout layoutSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeekbar5 == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_virtualization;
      ConstraintLayout layoutVirtualization = ViewBindings.findChildViewById(rootView, id);
      if (layoutVirtualization == null) {
        break missingId;
      }

      // Alphabetical order compares characters, so number_14k is checked before number_3k and
      // number_230 before number_60. With two of these missing, the one earlier in that order is
      // reported.
      id = R.id.number_14k;
      AppCompatTextView number14k = ViewBindings.findChildViewById(rootView, id);
      if (number14k == null) {
        break missingId;
      }

      id = R.id.number_230;
      AppCompatTextView number230 = ViewBindings.findChildViewById(rootView, id);
      if (number230 == null) {
        break missingId;
      }

      id = R.id.number_3k;
      AppCompatTextView number3k = ViewBindings.findChildViewById(rootView, id);
      if (number3k == null) {
        break missingId;
      }

      id = R.id.number_60;
      AppCompatTextView number60 = ViewBindings.findChildViewById(rootView, id);
      if (number60 == null) {
        break missingId;
      }

      id = R.id.number_910;
      AppCompatTextView number910 = ViewBindings.findChildViewById(rootView, id);
      if (number910 == null) {
        break missingId;
      }

      id = R.id.seekbar_1;
      VerticalSeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar_2;
      VerticalSeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar_3;
      VerticalSeekBar seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.seekbar_4;
      VerticalSeekBar seekbar4 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar4 == null) {
        break missingId;
      }

      id = R.id.seekbar_5;
      VerticalSeekBar seekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar5 == null) {
        break missingId;
      }

      id = R.id.state;
      AppCompatImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.value_left_1;
      AppCompatImageView valueLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (valueLeft1 == null) {
        break missingId;
      }

      id = R.id.value_left_2;
      AppCompatImageView valueLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (valueLeft2 == null) {
        break missingId;
      }

      id = R.id.value_left_3;
      AppCompatImageView valueLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (valueLeft3 == null) {
        break missingId;
      }

      id = R.id.value_left_4;
      AppCompatImageView valueLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (valueLeft4 == null) {
        break missingId;
      }

      id = R.id.value_left_5;
      AppCompatImageView valueLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (valueLeft5 == null) {
        break missingId;
      }

      id = R.id.value_right_1;
      AppCompatImageView valueRight1 = ViewBindings.findChildViewById(rootView, id);
      if (valueRight1 == null) {
        break missingId;
      }

      id = R.id.value_right_2;
      AppCompatImageView valueRight2 = ViewBindings.findChildViewById(rootView, id);
      if (valueRight2 == null) {
        break missingId;
      }

      id = R.id.value_right_3;
      AppCompatImageView valueRight3 = ViewBindings.findChildViewById(rootView, id);
      if (valueRight3 == null) {
        break missingId;
      }

      id = R.id.value_right_4;
      AppCompatImageView valueRight4 = ViewBindings.findChildViewById(rootView, id);
      if (valueRight4 == null) {
        break missingId;
      }

      id = R.id.value_right_5;
      AppCompatImageView valueRight5 = ViewBindings.findChildViewById(rootView, id);
      if (valueRight5 == null) {
        break missingId;
      }

      // view_volume is found as a ConstraintLayout, while the two ids after it resolve to
      // MeasureVolume. Each lookup is an exact id match, so the shared prefix links nothing, and
      // renaming one id in the layout affects only its own lookup.
      id = R.id.view_volume;
      ConstraintLayout viewVolume = ViewBindings.findChildViewById(rootView, id);
      if (viewVolume == null) {
        break missingId;
      }

      id = R.id.view_volume_bass;
      MeasureVolume viewVolumeBass = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeBass == null) {
        break missingId;
      }

      id = R.id.view_volume_virtualization;
      MeasureVolume viewVolumeVirtualization = ViewBindings.findChildViewById(rootView, id);
      if (viewVolumeVirtualization == null) {
        break missingId;
      }

      // Reached only after all forty-five lookups succeed. The root is cast here, after the
      // searches, so a non-ConstraintLayout root that holds every id fails with a
      // ClassCastException at this point rather than earlier.
      return new FragmentWaveSoundBinding((ConstraintLayout) rootView, bgDot, bgSeekbar1, bgSeekbar2,
          bgSeekbar3, bgSeekbar4, bgSeekbar5, categoryNameEqualizer, icCategory, icOff, icSave,
          layoutBass, layoutCategory, layoutSave, layoutSeekbar, layoutSeekbar1, layoutSeekbar2,
          layoutSeekbar3, layoutSeekbar4, layoutSeekbar5, layoutTop, layoutVirtualization,
          number14k, number230, number3k, number60, number910, seekbar1, seekbar2, seekbar3,
          seekbar4, seekbar5, state, valueLeft1, valueLeft2, valueLeft3, valueLeft4, valueLeft5,
          valueRight1, valueRight2, valueRight3, valueRight4, valueRight5, viewVolume,
          viewVolumeBass, viewVolumeVirtualization);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It runs only on the failure path, so successful binds never pay for the name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned or partly built. The caller gets only the resource name of the first id
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
