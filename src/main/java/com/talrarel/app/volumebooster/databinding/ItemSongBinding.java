/*
 * Holds references to the seven child views of the item_song layout, under a ConstraintLayout
 * root. These are a Lottie animation view, two text views, an image view, two nested
 * ConstraintLayouts and a plain View. Both inflate overloads inflate the layout and pass its root
 * to bind. bind resolves the children one by one and builds the instance only when every child is
 * found. Nothing in the class changes after construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.talrarel.app.volumebooster.R;

public final class ItemSongBinding implements ViewBinding {
  /**
   * getRoot returns this view. The cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatTextView author;

  @NonNull
  public final AppCompatImageView imgSong;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutImage;

  /**
   * Declared as plain View, so any view class carrying the id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView name;

  private ItemSongBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatTextView author,
      @NonNull AppCompatImageView imgSong, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutImage, @NonNull View line, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.author = author;
    this.imgSong = imgSong;
    this.layoutContent = layoutContent;
    this.layoutImage = layoutImage;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent. Adding the
    // root to the parent is left to the explicit addView call.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that it always names the view being searched when a
    // break happens. For example, if layout_image is absent, animation_view, author, img_song and
    // layout_content are found but discarded, and the exception names layout_image.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.author;
      AppCompatTextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.img_song;
      AppCompatImageView imgSong = ViewBindings.findChildViewById(rootView, id);
      if (imgSong == null) {
        break missingId;
      }

      id = R.id.layout_content;
      // findChildViewById searches every subtree under the root's direct children. Because of
      // this, nested views such as this ConstraintLayout are found at any depth, but the root
      // itself is never matched.
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_image;
      ConstraintLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The constructor takes the seven children by position, so the arguments must stay in the
      // same order as its parameters. Two AppCompatTextViews, author and name, could be swapped
      // without a compile error.
      return new ItemSongBinding((ConstraintLayout) rootView, animationView, author, imgSong,
          layoutContent, layoutImage, line, name);
    }
    // Converts the failing int id to its resource name, which is used in the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
