/*
 * Binds the wp_bottom_sheet_layout layout: a LinearLayout root with one image and four
 * MaterialTextView children. inflate produces the tree, and bind looks up the five children by id
 * in order, building the binding only when all are present. The first absent child ends binding
 * with a NullPointerException naming its id. contentContainer is the root itself rather than a
 * separate view.
 */
package com.prisanex.databinding;

import app.drawables.ViewIds;
import app.drawables.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WpBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView swipeDownImage;

  /**
   * Holds the same object as the private rootView, so changes made through it and through
   * getRoot() affect one view.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final MaterialTextView downloadText;

  @NonNull
  public final MaterialTextView setBothText;

  @NonNull
  public final MaterialTextView setLockScreenText;

  @NonNull
  public final MaterialTextView setWallpaperText;

  private WpBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView swipeDownImage, @NonNull LinearLayout contentContainer,
      @NonNull MaterialTextView downloadText, @NonNull MaterialTextView setBothText,
      @NonNull MaterialTextView setLockScreenText, @NonNull MaterialTextView setWallpaperText) {
    this.rootView = rootView;
    this.swipeDownImage = swipeDownImage;
    this.contentContainer = contentContainer;
    this.downloadText = downloadText;
    this.setBothText = setBothText;
    this.setLockScreenText = setLockScreenText;
    this.setWallpaperText = setWallpaperText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WpBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WpBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The tree is attached by the
    // addView below, and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(LayoutIds.wp_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WpBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    // On a break, id still holds the id that failed, which the code after the block turns into the
    // message.
    missingId: {
      id = ViewIds.image_swipe_down;
      ImageView swipeDownImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeDownImage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the swipe-down
      // lookup has passed.
      LinearLayout contentContainer = (LinearLayout) rootView;

      id = ViewIds.text_download;
      MaterialTextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = ViewIds.text_set_both;
      MaterialTextView setBothText = ViewBindings.findChildViewById(rootView, id);
      if (setBothText == null) {
        break missingId;
      }

      id = ViewIds.text_set_lock_screen;
      MaterialTextView setLockScreenText = ViewBindings.findChildViewById(rootView, id);
      if (setLockScreenText == null) {
        break missingId;
      }

      id = ViewIds.text_set_wallpaper;
      MaterialTextView setWallpaperText = ViewBindings.findChildViewById(rootView, id);
      if (setWallpaperText == null) {
        break missingId;
      }

      return new WpBottomSheetLayoutBinding((LinearLayout) rootView, swipeDownImage,
          contentContainer, downloadText, setBothText, setLockScreenText, setWallpaperText);
    }
    // For example, if text_set_both and text_set_wallpaper are both absent, text_set_both is
    // checked first, so only it is named. The name comes back in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
