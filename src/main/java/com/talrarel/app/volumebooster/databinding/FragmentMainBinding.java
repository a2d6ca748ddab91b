/*
 * Wraps the view tree inflated from R.layout.fragment_main in one object whose final fields hold
 * its required child views, so callers reach them without their own findViewById calls. Control
 * runs one way: either inflate overload loads the layout and hands the root to bind. bind looks up
 * each id in a fixed order, and only when all are present does it call the private constructor. A
 * missing id ends in a NullPointerException naming that id, so a half-filled binding is never
 * built. The object holds only view references and no other state.
 */
package com.talrarel.app.volumebooster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.talrarel.app.volumebooster.R;
import com.talrarel.app.volumebooster.widget.CustomViewPager;
import com.talrarel.app.volumebooster.widget.GIFView;

/**
 * Instances are immutable: every field is final and set once in the private constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout's root, the same object passed to bind and cast to ConstraintLayout there; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind breaks out before the
   * constructor whenever a lookup returns null, so callers can use the fields without null checks.
   */
  @NonNull
  public final View adsBanner;

  @NonNull
  public final GIFView btnLighting;

  @NonNull
  public final ConstraintLayout btnMusicPlayer;

  @NonNull
  public final ConstraintLayout drawer;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icIcon;

  @NonNull
  public final GIFView icIconLighting;

  @NonNull
  public final AppCompatImageView icMenu;

  @NonNull
  public final AppCompatImageView icNext;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final AppCompatImageView icVolumeExtralBoost;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgMusic;

  @NonNull
  public final ImageView imgWarning;

  @NonNull
  public final ConstraintLayout layoutBack;

  @NonNull
  public final ConstraintLayout layoutControlMusic;

  /**
   * layoutDrawer is the only field typed DrawerLayout, while drawer above is a ConstraintLayout,
   * so DrawerLayout methods are reachable only through this field.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final LinearLayout layoutEdgeLighting;

  @NonNull
  public final ConstraintLayout layoutImageMusic;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final LinearLayout layoutPremium;

  @NonNull
  public final LinearLayout layoutVibrate;

  @NonNull
  public final ConstraintLayout layoutWarning;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView nameAuthor;

  @NonNull
  public final AppCompatTextView nameLight;

  @NonNull
  public final AppCompatTextView nameMusic;

  @NonNull
  public final RecyclerView rclSettings;

  @NonNull
  public final SwitchCompat switchLighting;

  @NonNull
  public final SwitchCompat switchVibrator;

  /**
   * tab is the TabLayout; tabLayout below is a ConstraintLayout despite its name.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView txtTitleHome;

  @NonNull
  public final View view2;

  /**
   * Typed to the app's CustomViewPager, so the layout must declare that class or a subclass under
   * view_pager, or bind fails with a ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final LinearLayout warning;

  /**
   * Private, so bind is the only way to build a binding. The argument order must stay in step with
   * the call at the end of bind, because many parameters share a type and a swap would still
   * compile.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull View adsBanner,
      @NonNull GIFView btnLighting, @NonNull ConstraintLayout btnMusicPlayer,
      @NonNull ConstraintLayout drawer, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatImageView icIcon, @NonNull GIFView icIconLighting,
      @NonNull AppCompatImageView icMenu, @NonNull AppCompatImageView icNext,
      @NonNull AppCompatImageView icPlay, @NonNull AppCompatImageView icPremium,
      @NonNull AppCompatImageView icVolumeExtralBoost, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgMusic, @NonNull ImageView imgWarning,
      @NonNull ConstraintLayout layoutBack, @NonNull ConstraintLayout layoutControlMusic,
      @NonNull DrawerLayout layoutDrawer, @NonNull LinearLayout layoutEdgeLighting,
      @NonNull ConstraintLayout layoutImageMusic, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout layoutPremium, @NonNull LinearLayout layoutVibrate,
      @NonNull ConstraintLayout layoutWarning, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView nameAuthor, @NonNull AppCompatTextView nameLight,
      @NonNull AppCompatTextView nameMusic, @NonNull RecyclerView rclSettings,
      @NonNull SwitchCompat switchLighting, @NonNull SwitchCompat switchVibrator,
      @NonNull TabLayout tab, @NonNull ConstraintLayout tabLayout, @NonNull TextView txtTitleHome,
      @NonNull View view2, @NonNull CustomViewPager viewPager, @NonNull LinearLayout warning) {
    this.rootView = rootView;
    this.adsBanner = adsBanner;
    this.btnLighting = btnLighting;
    this.btnMusicPlayer = btnMusicPlayer;
    this.drawer = drawer;
    this.icBack = icBack;
    this.icIcon = icIcon;
    this.icIconLighting = icIconLighting;
    this.icMenu = icMenu;
    this.icNext = icNext;
    this.icPlay = icPlay;
    this.icPremium = icPremium;
    this.icVolumeExtralBoost = icVolumeExtralBoost;
    this.imgBackground = imgBackground;
    this.imgMusic = imgMusic;
    this.imgWarning = imgWarning;
    this.layoutBack = layoutBack;
    this.layoutControlMusic = layoutControlMusic;
    this.layoutDrawer = layoutDrawer;
    this.layoutEdgeLighting = layoutEdgeLighting;
    this.layoutImageMusic = layoutImageMusic;
    this.layoutMenu = layoutMenu;
    this.layoutPremium = layoutPremium;
    this.layoutVibrate = layoutVibrate;
    this.layoutWarning = layoutWarning;
    this.name = name;
    this.nameAuthor = nameAuthor;
    this.nameLight = nameLight;
    this.nameMusic = nameMusic;
    this.rclSettings = rclSettings;
    this.switchLighting = switchLighting;
    this.switchVibrator = switchVibrator;
    this.tab = tab;
    this.tabLayout = tabLayout;
    this.txtTitleHome = txtTitleHome;
    this.view2 = view2;
    this.viewPager = viewPager;
    this.warning = warning;
  }

  /**
   * Returns the root view, the one passed to bind, typed as ConstraintLayout rather than the plain
   * View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the returned root then gets no
   * LayoutParams from a parent until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the call returns the layout's
    // own root rather than parent, while a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true, parent must not be
    // null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so an attached root is already inside parent if bind then
    // throws for a missing id.
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and builds the binding only when every
   * lookup succeeds; otherwise it throws. It works on any view tree of this layout, not just one
   * from inflate, as long as the root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break, which
    // is how the error names the missing view.
    int id;
    // Any break jumps past the return at the block's end straight to the throw below; the block
    // never falls through normally because it ends in a return.
    missingId: {
      // The id is stored before each lookup, never after, so on a break it always matches the view
      // that was not found.
      id = R.id.ads_banner;
      // findChildViewById searches the descendants of rootView and returns null when nothing has
      // this id; adsBanner keeps the plain View type, so any view class is accepted here.
      View adsBanner = ViewBindings.findChildViewById(rootView, id);
      if (adsBanner == null) {
        break missingId;
      }

      id = R.id.btnLighting;
      // The lookup is generic, so the assignment casts to GIFView; a view of another class under
      // this id throws ClassCastException rather than being reported as missing.
      GIFView btnLighting = ViewBindings.findChildViewById(rootView, id);
      if (btnLighting == null) {
        break missingId;
      }

      id = R.id.btnMusicPlayer;
      ConstraintLayout btnMusicPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnMusicPlayer == null) {
        break missingId;
      }

      id = R.id.drawer;
      ConstraintLayout drawer = ViewBindings.findChildViewById(rootView, id);
      if (drawer == null) {
        break missingId;
      }

      id = R.id.ic_back;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ic_icon;
      AppCompatImageView icIcon = ViewBindings.findChildViewById(rootView, id);
      if (icIcon == null) {
        break missingId;
      }

      id = R.id.ic_icon_lighting;
      GIFView icIconLighting = ViewBindings.findChildViewById(rootView, id);
      if (icIconLighting == null) {
        break missingId;
      }

      id = R.id.ic_menu;
      AppCompatImageView icMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMenu == null) {
        break missingId;
      }

      id = R.id.ic_next;
      AppCompatImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.ic_play;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      AppCompatImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.ic_volume_extral_boost;
      AppCompatImageView icVolumeExtralBoost = ViewBindings.findChildViewById(rootView, id);
      if (icVolumeExtralBoost == null) {
        break missingId;
      }

      id = R.id.img_background;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.img_music;
      AppCompatImageView imgMusic = ViewBindings.findChildViewById(rootView, id);
      if (imgMusic == null) {
        break missingId;
      }

      id = R.id.imgWarning;
      // imgWarning is a plain ImageView, unlike the AppCompatImageView fields, so the layout may
      // use either class for it.
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.layout_back;
      ConstraintLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_control_music;
      ConstraintLayout layoutControlMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutControlMusic == null) {
        break missingId;
      }

      id = R.id.layout_drawer;
      DrawerLayout layoutDrawer = ViewBindings.findChildViewById(rootView, id);
      if (layoutDrawer == null) {
        break missingId;
      }

      id = R.id.layout_edge_lighting;
      LinearLayout layoutEdgeLighting = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdgeLighting == null) {
        break missingId;
      }

      id = R.id.layout_image_music;
      ConstraintLayout layoutImageMusic = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageMusic == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_premium;
      LinearLayout layoutPremium = ViewBindings.findChildViewById(rootView, id);
      if (layoutPremium == null) {
        break missingId;
      }

      id = R.id.layout_vibrate;
      LinearLayout layoutVibrate = ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrate == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      ConstraintLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_author;
      AppCompatTextView nameAuthor = ViewBindings.findChildViewById(rootView, id);
      if (nameAuthor == null) {
        break missingId;
      }

      id = R.id.nameLight;
      AppCompatTextView nameLight = ViewBindings.findChildViewById(rootView, id);
      if (nameLight == null) {
        break missingId;
      }

      id = R.id.name_music;
      AppCompatTextView nameMusic = ViewBindings.findChildViewById(rootView, id);
      if (nameMusic == null) {
        break missingId;
      }

      id = R.id.rcl_settings;
      RecyclerView rclSettings = ViewBindings.findChildViewById(rootView, id);
      if (rclSettings == null) {
        break missingId;
      }

      id = R.id.switch_lighting;
      SwitchCompat switchLighting = ViewBindings.findChildViewById(rootView, id);
      if (switchLighting == null) {
        break missingId;
      }

      id = R.id.switch_vibrator;
      SwitchCompat switchVibrator = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrator == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      ConstraintLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtTitleHome;
      TextView txtTitleHome = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleHome == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // warning is the last lookup; if several ids are absent, only the first one in this order is
      // reported.
      id = R.id.warning;
      LinearLayout warning = ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentMainBinding((ConstraintLayout) rootView, adsBanner, btnLighting,
          btnMusicPlayer, drawer, icBack, icIcon, icIconLighting, icMenu, icNext, icPlay, icPremium,
          icVolumeExtralBoost, imgBackground, imgMusic, imgWarning, layoutBack, layoutControlMusic,
          layoutDrawer, layoutEdgeLighting, layoutImageMusic, layoutMenu, layoutPremium,
          layoutVibrate, layoutWarning, name, nameAuthor, nameLight, nameMusic, rclSettings,
          switchLighting, switchVibrator, tab, tabLayout, txtTitleHome, view2, viewPager, warning);
    }
    // getResourceName turns the int id into its full resource name, package:type/entry, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a checked exception, so callers are not forced to catch
    // it; it signals a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
