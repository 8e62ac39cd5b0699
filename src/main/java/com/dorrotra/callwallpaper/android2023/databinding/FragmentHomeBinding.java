/*
 * Holds typed references to the home screen's views and offers static factories that either
 * inflate the fragment_home layout or wrap a view already inflated from it. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the overloads
 * that take one. Those call ViewDataBinding.inflateInternal or bind with LayoutRes.fragment_home.
 * The result is an instance of the implementing subclass, which finds each view and passes it to
 * the constructor, so every field is assigned once and then stays fixed.
 */
package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract because the views are located by a subclass; callers get an instance only through the
 * inflate and bind factories.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * This is not the binding's root: getRoot() returns the outer scroll view, and this is the
   * ConstraintLayout mapped into slot 1 beneath it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView ivCallScreenBg;

  @NonNull
  public final AppCompatImageView ivEdgeLightBg;

  @NonNull
  public final AppCompatImageView ivKeyboardThemesBg;

  @NonNull
  public final AppCompatImageView ivPremium;

  @NonNull
  public final AppCompatImageView ivRingtoneBg;

  @NonNull
  public final AppCompatImageView ivSettings;

  @NonNull
  public final AppCompatImageView ivWallpaperBg;

  @NonNull
  public final ConstraintLayout layoutCallEndPermission;

  @NonNull
  public final AppCompatTextView tvCallScreen;

  @NonNull
  public final AppCompatTextView tvEdgeLight;

  @NonNull
  public final AppCompatTextView tvKeyboardThemes;

  @NonNull
  public final AppCompatTextView tvRingtone;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWallpaper;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementing class
   * passes 0 because this layout observes nothing.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageBg, AppCompatImageView ivCallScreenBg,
      AppCompatImageView ivEdgeLightBg, AppCompatImageView ivKeyboardThemesBg,
      AppCompatImageView ivPremium, AppCompatImageView ivRingtoneBg, AppCompatImageView ivSettings,
      AppCompatImageView ivWallpaperBg, ConstraintLayout layoutCallEndPermission,
      AppCompatTextView tvCallScreen, AppCompatTextView tvEdgeLight,
      AppCompatTextView tvKeyboardThemes, AppCompatTextView tvRingtone, AppCompatTextView tvTitle,
      AppCompatTextView tvWallpaper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageBg = imageBg;
    this.ivCallScreenBg = ivCallScreenBg;
    this.ivEdgeLightBg = ivEdgeLightBg;
    this.ivKeyboardThemesBg = ivKeyboardThemesBg;
    this.ivPremium = ivPremium;
    this.ivRingtoneBg = ivRingtoneBg;
    this.ivSettings = ivSettings;
    this.ivWallpaperBg = ivWallpaperBg;
    this.layoutCallEndPermission = layoutCallEndPermission;
    this.tvCallScreen = tvCallScreen;
    this.tvEdgeLight = tvEdgeLight;
    this.tvKeyboardThemes = tvKeyboardThemes;
    this.tvRingtone = tvRingtone;
    this.tvTitle = tvTitle;
    this.tvWallpaper = tvWallpaper;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false means the root's layout params from the XML are not
    // applied against any container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutRes.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass attachToParent false when the parent will add the view later, for example a fragment's
    // container, to avoid adding the same view twice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, LayoutRes.fragment_home, parent, attachToParent, component);  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps views that were already inflated from fragment_home instead of inflating new ones.
    return bindWithTag(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bindWithTag(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class that is mapped to fragment_home for this
    // view.
    return (FragmentHomeBinding)bind(component,view, LayoutRes.fragment_home);  }}
