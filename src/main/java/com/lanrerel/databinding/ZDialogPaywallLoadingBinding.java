/*
 * Declares the abstract data-binding holder for the z_dialog_paywall_loading layout, with final
 * references to a ConstraintLayout, an ImageView, a LottieAnimationView and a TextView. Each short
 * factory fills in the default component and forwards to a component-taking overload. Those
 * overloads pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast
 * what comes back to this type. The protected constructor is called by a concrete subclass with
 * views it has already found in the inflated tree.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.LayoutIds;

public abstract class ZDialogPaywallLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView tvLoading;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. The four view
   * arguments are stored as given, with no null check here.
   */
  protected ZDialogPaywallLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivClose, LottieAnimationView lottieView,
      TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.tvLoading = tvLoading;
  }

  /**
   * The three short forms forward to the deprecated overloads and pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ZDialogPaywallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZDialogPaywallLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZDialogPaywallLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZDialogPaywallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns its binding. The cast assumes that binding is a ZDialogPaywallLoadingBinding.
    return (ZDialogPaywallLoadingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.z_dialog_paywall_loading, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZDialogPaywallLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching, so the inflated root gets no
    // layout params from a parent.
    return (ZDialogPaywallLoadingBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.z_dialog_paywall_loading, null, false, component);
  }

  @Deprecated
  public static ZDialogPaywallLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated. The layout id tells the library which binding to
    // create for that view.
    return (ZDialogPaywallLoadingBinding)ViewDataBinding.bind(component, view, LayoutIds.z_dialog_paywall_loading);
  }
}
