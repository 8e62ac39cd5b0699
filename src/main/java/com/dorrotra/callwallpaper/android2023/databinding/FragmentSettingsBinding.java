/*
 * Holds typed references to the settings screen's views: a back button, a title, two switches and
 * five text entries. Static factories either inflate the fragment_settings layout or wrap a view
 * already inflated from it. The overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with LayoutRes.fragment_settings. The fields are final
 * and are filled once by the implementing subclass through the constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; callers obtain an instance only through the inflate and bind factories, which return
 * the implementing subclass.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Unlike on the home screen, this ConstraintLayout is the layout's root, taken from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * swNotif and swPermission are SwitchCompat, so callers read and set their checked state rather
   * than text.
   */
  @NonNull
  public final SwitchCompat swNotif;

  @NonNull
  public final SwitchCompat swPermission;

  @NonNull
  public final AppCompatTextView tvAccManagement;

  @NonNull
  public final AppCompatTextView tvConsent;

  @NonNull
  public final AppCompatTextView tvLicences;

  @NonNull
  public final AppCompatTextView tvRate;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount counts the observable fields tracked; the implementing class passes 0.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView ivBack, SwitchCompat swNotif,
      SwitchCompat swPermission, AppCompatTextView tvAccManagement, AppCompatTextView tvConsent,
      AppCompatTextView tvLicences, AppCompatTextView tvRate, AppCompatTextView tvShare,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.swNotif = swNotif;
    this.swPermission = swPermission;
    this.tvAccManagement = tvAccManagement;
    this.tvConsent = tvConsent;
    this.tvLicences = tvLicences;
    this.tvRate = tvRate;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the caller must attach the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, LayoutRes.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass attachToParent false when a fragment container will add the view later, to avoid adding
    // it twice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, LayoutRes.fragment_settings, parent, attachToParent, component);  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings without creating new views.
    return bindWithTag(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bindWithTag(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding class mapped to fragment_settings.
    return (FragmentSettingsBinding)bind(component,view, LayoutRes.fragment_settings);  }}
