/*
 * Binds the views of R.layout.fragment_music, a RecyclerView, an AppCompatTextView and a
 * LottieAnimationView, to final fields in one object. Either inflate overload loads the layout and
 * passes its root to bind. bind checks each of the three ids in order and builds the binding only
 * if all are found; otherwise it throws a NullPointerException naming the missing id.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talrarel.app.volumebooster.R;

public final class FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rclSong;

  @NonNull
  public final AppCompatTextView txtNoSong;

  @NonNull
  public final LottieAnimationView viewLoading;

  private FragmentMusicBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rclSong,
      @NonNull AppCompatTextView txtNoSong, @NonNull LottieAnimationView viewLoading) {
    this.rootView = rootView;
    this.rclSong = rclSong;
    this.txtNoSong = txtNoSong;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the throw below names whichever view was missing first.
      id = R.id.rclSong;
      RecyclerView rclSong = ViewBindings.findChildViewById(rootView, id);
      if (rclSong == null) {
        break missingId;
      }

      id = R.id.txt_no_song;
      AppCompatTextView txtNoSong = ViewBindings.findChildViewById(rootView, id);
      if (txtNoSong == null) {
        break missingId;
      }

      id = R.id.view_loading;
      LottieAnimationView viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMusicBinding((ConstraintLayout) rootView, rclSong, txtNoSong, viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
