/*
 * Declares the abstract data-binding holder for the z_item_apps layout, with final fields for one
 * ImageView and two TextViews. Both short inflate forms and bind(View) supply the default
 * component and forward to a component-taking overload. Those overloads hand the z_item_apps id to
 * ViewDataBinding and cast the binding it returns to this type.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.resources.LayoutIds;

public abstract class ZItemAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtAd;

  @NonNull
  public final TextView txtTitle;

  /**
   * The fields are set once here, in the order imgIcon, txtAd, txtTitle. A subclass must pass its
   * views in that order.
   */
  protected ZItemAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, TextView txtAd, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.txtAd = txtAd;
    this.txtTitle = txtTitle;
  }

  /**
   * The three short forms forward to the deprecated overloads and pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ZItemAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZItemAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZItemAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the item, attaches it to root only if attachToRoot is true, and returns
    // its binding. The cast assumes the result is a ZItemAppsBinding.
    return (ZItemAppsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.z_item_apps, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZItemAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches and passes no parent, so the inflated root gets no parent layout
    // params.
    return (ZItemAppsBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.z_item_apps, null, false, component);
  }

  @Deprecated
  public static ZItemAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an item view that was already inflated, using the layout id to pick the binding.
    return (ZItemAppsBinding)ViewDataBinding.bind(component, view, LayoutIds.z_item_apps);
  }
}
