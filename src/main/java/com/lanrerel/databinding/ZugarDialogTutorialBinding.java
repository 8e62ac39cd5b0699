/*
 * Collects the tutorial layout's pager, progress bar, next button, button row, loading view, and
 * banner and native ad containers into one object with non-null fields. The inflate overloads
 * create the tree from LayoutIds.zugar_dialog_tutorial and pass its root to bind. bind looks each
 * child up by its AppIds constant in a fixed sequence. Any absent child stops the whole bind with
 * an exception naming it, so a partly filled binding never exists.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

import tutorial.SwipeViewPager;

/**
 * Binding for the tutorial screen: pager, progress bar, next button and the ad slots.
 */
public final class ZugarDialogTutorialBinding implements ViewBinding {
  /**
   * The root is kept as a plain View, and bind never casts it, so this binding accepts whatever
   * the layout's top element is.
   */
  @NonNull
  private final View rootView;

  /**
   * Like loadingAnimation, nativeContainer and rootInside, this field is typed only as View, so
   * callers need a cast to reach any subclass API.
   */
  @NonNull
  public final View bannerContainer;

  @NonNull
  public final LinearLayout bottomBanner;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View loadingAnimation;

  @NonNull
  public final View nativeContainer;

  @NonNull
  public final LinearLayout nativeLarge;

  @NonNull
  public final SwipeViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This view is found by id among the descendants of rootView, so it is a view distinct from the
   * root.
   */
  @NonNull
  public final View rootInside;

  private ZugarDialogTutorialBinding(@NonNull View rootView, @NonNull View bannerContainer,
      @NonNull LinearLayout bottomBanner, @NonNull TextView btnNext,
      @NonNull LinearLayout buttonLayout, @NonNull View loadingAnimation,
      @NonNull View nativeContainer, @NonNull LinearLayout nativeLarge,
      @NonNull SwipeViewPager pager, @NonNull ProgressBar progressBar, @NonNull View rootInside) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomBanner = bottomBanner;
    this.btnNext = btnNext;
    this.buttonLayout = buttonLayout;
    this.loadingAnimation = loadingAnimation;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
    this.pager = pager;
    this.progressBar = progressBar;
    this.rootInside = rootInside;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZugarDialogTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZugarDialogTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here. Attaching is left to addView below, so
    // bind receives the inflated root and not the parent.
    View root = inflater.inflate(LayoutIds.zugar_dialog_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZugarDialogTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go in alphabetical field order. When one returns null, the break skips the
    // return and id still holds that lookup's constant. For instance, with pager absent, the seven
    // earlier views resolve, id is AppIds.pager, and the message names the pager's resource.
    missingId: {
      id = AppIds.bannerContainer;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = AppIds.bottomBanner;
      LinearLayout bottomBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomBanner == null) {
        break missingId;
      }

      id = AppIds.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = AppIds.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppIds.loadingAnimation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = AppIds.nativeContainer;
      View nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppIds.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      id = AppIds.pager;
      SwipeViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = AppIds.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = AppIds.rootInside;
      View rootInside = ViewBindings.findChildViewById(rootView, id);
      if (rootInside == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Several parameters share
      // the View and LinearLayout types, so a swapped pair would still compile but fill the wrong
      // fields.
      return new ZugarDialogTutorialBinding(rootView, bannerContainer, bottomBanner, btnNext,
          buttonLayout, loadingAnimation, nativeContainer, nativeLarge, pager, progressBar,
          rootInside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
