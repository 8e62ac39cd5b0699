/*
 * Gives typed access to the views of the activity_wp_main layout. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up ten child views by id in a fixed order and
 * builds the binding only when every one is found. The first one that is absent ends binding with
 * a NullPointerException naming its id. The fields are final and set once, so a binding keeps
 * pointing at the tree it was bound to.
 */
package com.prisanex.databinding;

import app.drawables.ViewIds;
import app.drawables.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWpMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBannerLayout;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * This field is not looked up by id: bind casts the root itself into it, so rootContainer and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView toolbarBackgroundImage;

  @NonNull
  public final FrameLayout appBarLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout topBannerLayout;

  @NonNull
  public final LinearLayout topContainer;

  private ActivityWpMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBannerLayout, @NonNull LinearLayout bottomContainer,
      @NonNull LinearLayout rootContainer, @NonNull ImageView backImage,
      @NonNull SearchView searchView, @NonNull ImageView toolbarBackgroundImage,
      @NonNull FrameLayout appBarLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull TextView titleText, @NonNull LinearLayout topBannerLayout,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.bottomBannerLayout = bottomBannerLayout;
    this.bottomContainer = bottomContainer;
    this.rootContainer = rootContainer;
    this.backImage = backImage;
    this.searchView = searchView;
    this.toolbarBackgroundImage = toolbarBackgroundImage;
    this.appBarLayout = appBarLayout;
    this.navHostFragment = navHostFragment;
    this.titleText = titleText;
    this.topBannerLayout = topBannerLayout;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWpMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have nothing to be resolved against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWpMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToRoot false even when attaching, because then inflate returns the
    // layout root rather than the parent, and bind needs that root. A non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(LayoutIds.activity_wp_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWpMainBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    // The id variable always holds the id of the lookup in progress, so a break leaves it naming
    // the missing view. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = ViewIds.bottom_banner_layout;
      // findChildViewById searches the views below rootView and yields null when none has the id.
      // The result is cast to the declared type at this assignment.
      LinearLayout bottomBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBannerLayout == null) {
        break missingId;
      }

      id = ViewIds.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs after two
      // lookups, so a missing bottom_banner_layout is reported ahead of a wrong root type.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = ViewIds.image_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = ViewIds.image_search;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.image_toolbar_bg;
      ImageView toolbarBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackgroundImage == null) {
        break missingId;
      }

      id = ViewIds.layout_app_bar;
      FrameLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ViewIds.nav_host_fragment_content_wp_main;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = ViewIds.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.top_banner_layout;
      LinearLayout topBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBannerLayout == null) {
        break missingId;
      }

      id = ViewIds.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ActivityWpMainBinding((LinearLayout) rootView, bottomBannerLayout, bottomContainer,
          rootContainer, backImage, searchView, toolbarBackgroundImage, appBarLayout,
          navHostFragment, titleText, topBannerLayout, topContainer);
    }
    // Lookups run in declaration order, so with both image_back and text_title absent the message
    // names image_back. getResourceName gives the name in its full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
