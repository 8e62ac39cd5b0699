/*
 * Binds the wp_fragment_detail layout, a RelativeLayout root with eight required children: a
 * bottom LinearLayout, a DiscreteScrollView, three ImageViews, a ProgressBar, a TextView and a
 * VideoView. Both inflate overloads end in bind, which looks the children up by id in a fixed
 * order and builds the binding only when all are found. The first missing one aborts binding with
 * a NullPointerException naming its id. rootContainer is the root itself, not a looked-up child.
 */
package com.prisanex.databinding;

import app.drawables.ViewIds;
import app.drawables.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WpFragmentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final DiscreteScrollView discreteScrollView;

  @NonNull
  public final ImageView favouriteImage;

  @NonNull
  public final ImageView fullScreenImage;

  @NonNull
  public final ImageView shareImage;

  /**
   * Same object as the private rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView setWallpaperText;

  @NonNull
  public final VideoView videoView;

  /**
   * The constructor is private, so only bind creates instances, after each lookup has returned
   * non-null.
   */
  private WpFragmentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull DiscreteScrollView discreteScrollView,
      @NonNull ImageView favouriteImage, @NonNull ImageView fullScreenImage,
      @NonNull ImageView shareImage, @NonNull RelativeLayout rootContainer,
      @NonNull ProgressBar progressBar, @NonNull TextView setWallpaperText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.discreteScrollView = discreteScrollView;
    this.favouriteImage = favouriteImage;
    this.fullScreenImage = fullScreenImage;
    this.shareImage = shareImage;
    this.rootContainer = rootContainer;
    this.progressBar = progressBar;
    this.setWallpaperText = setWallpaperText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that this call returns the layout root. The
    // parent, if any, only supplies layout params, and attaching happens in the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.wp_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpFragmentDetailBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    // Each break leaves id set to the lookup that failed. The end of the block can only be reached
    // through a break, because success returns inside it.
    missingId: {
      id = ViewIds.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.discreteScrollView;
      DiscreteScrollView discreteScrollView = ViewBindings.findChildViewById(rootView, id);
      if (discreteScrollView == null) {
        break missingId;
      }

      id = ViewIds.image_favourite;
      ImageView favouriteImage = ViewBindings.findChildViewById(rootView, id);
      if (favouriteImage == null) {
        break missingId;
      }

      id = ViewIds.image_main_full_screen;
      ImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = ViewIds.image_share;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. By then five lookups have
      // passed, so a missing view among those is reported first.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.set_wallpaper;
      TextView setWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperText == null) {
        break missingId;
      }

      id = ViewIds.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new WpFragmentDetailBinding((RelativeLayout) rootView, bottomLayout, discreteScrollView,
          favouriteImage, fullScreenImage, shareImage, rootContainer, progressBar, setWallpaperText,
          videoView);
    }
    // For example, with image_share and video_view both absent, image_share is checked earlier and
    // is the one named, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
