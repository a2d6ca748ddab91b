/*
 * Holds references to fourteen views of the layout_notification layout under a LinearLayout root.
 * These are four text views, five image views, two LinearLayouts and two RelativeLayouts, plus
 * layoutNotify, which is the root itself. Both inflate overloads build the root and pass it to
 * bind. bind finds thirteen children by id, takes layoutNotify from the root, and passes all
 * fourteen to the constructor in one positional call.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrarel.app.volumebooster.R;

public final class LayoutNotificationBinding implements ViewBinding {
  /**
   * getRoot returns this view. layoutNotify refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView icBackNotify;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icNextNotify;

  @NonNull
  public final ImageView icNotify;

  @NonNull
  public final ImageView icPlayPause;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final RelativeLayout layoutControlMusicNotify;

  /**
   * Unlike the other fields, this one is set from the root itself and never comes from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout layoutNotify;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView nameNotify;

  @NonNull
  public final TextView nameSong;

  @NonNull
  public final TextView txtBoostNow;

  @NonNull
  public final TextView txtValue;

  /**
   * Parameters are positional, and eleven of them share the types TextView or ImageView. A
   * reordered argument in bind would compile and silently bind the wrong view to a field.
   */
  private LayoutNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView authorName,
      @NonNull ImageView icBackNotify, @NonNull ImageView icClose, @NonNull ImageView icNextNotify,
      @NonNull ImageView icNotify, @NonNull ImageView icPlayPause,
      @NonNull LinearLayout layoutAction,
      @NonNull RelativeLayout layoutControlMusicNotify, @NonNull LinearLayout layoutNotify,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView nameNotify,
      @NonNull TextView nameSong, @NonNull TextView txtBoostNow, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.icBackNotify = icBackNotify;
    this.icClose = icClose;
    this.icNextNotify = icNextNotify;
    this.icNotify = icNotify;
    this.icPlayPause = icPlayPause;
    this.layoutAction = layoutAction;
    this.layoutControlMusicNotify = layoutControlMusicNotify;
    this.layoutNotify = layoutNotify;
    this.layoutTitle = layoutTitle;
    this.nameNotify = nameNotify;
    this.nameSong = nameSong;
    this.txtBoostNow = txtBoostNow;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root returned is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the view being searched, so a break leaves it naming the
    // missing view. For example, if name_song is absent, ten lookups have already succeeded. The
    // block then breaks with id equal to R.id.name_song, and txt_boost_now and txt_value are never
    // searched.
    int id;
    missingId: {
      id = R.id.author_name;
      // findChildViewById searches the subtrees under the root's direct children, so views nested
      // inside layoutAction or layoutTitle are still found. The root itself is never matched.
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.ic_back_notify;
      ImageView icBackNotify = ViewBindings.findChildViewById(rootView, id);
      if (icBackNotify == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.ic_next_notify;
      ImageView icNextNotify = ViewBindings.findChildViewById(rootView, id);
      if (icNextNotify == null) {
        break missingId;
      }

      id = R.id.ic_notify;
      ImageView icNotify = ViewBindings.findChildViewById(rootView, id);
      if (icNotify == null) {
        break missingId;
      }

      id = R.id.ic_play_pause;
      ImageView icPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (icPlayPause == null) {
        break missingId;
      }

      id = R.id.layout_action;
      LinearLayout layoutAction = ViewBindings.findChildViewById(rootView, id);
      if (layoutAction == null) {
        break missingId;
      }

      id = R.id.layout_control_music_notify;
      RelativeLayout layoutControlMusicNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlMusicNotify == null) {
        break missingId;
      }

      // The cast sits between two lookups. A missing child earlier in the order is reported before
      // a wrong root type, and a wrong root type is reported before a missing layout_title.
      LinearLayout layoutNotify = (LinearLayout) rootView;

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.name_notify;
      TextView nameNotify = ViewBindings.findChildViewById(rootView, id);
      if (nameNotify == null) {
        break missingId;
      }

      id = R.id.name_song;
      TextView nameSong = ViewBindings.findChildViewById(rootView, id);
      if (nameSong == null) {
        break missingId;
      }

      id = R.id.txt_boost_now;
      TextView txtBoostNow = ViewBindings.findChildViewById(rootView, id);
      if (txtBoostNow == null) {
        break missingId;
      }

      id = R.id.txt_value;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // The arguments are given in the constructor's declared order, with the root passed both as
      // rootView and as layoutNotify.
      return new LayoutNotificationBinding((LinearLayout) rootView, authorName, icBackNotify,
          icClose, icNextNotify, icNotify, icPlayPause, layoutAction, layoutControlMusicNotify,
          layoutNotify, layoutTitle, nameNotify, nameSong, txtBoostNow, txtValue);
    }
    // Only a break reaches this line. The resource name of the first missing id becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
