package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_subscription_management. Unlike the other bindings, its root ConstraintLayout
 * is exposed as the public rootLayout field.
 */
public abstract class DialogSubscriptionManagementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView continueButton;

  /**
   * This is the same view as getRoot(). The subclass passes slot 0, the inflated root, into it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A separate ConstraintLayout inside the root. It is not the root itself.
   */
  @NonNull
  public final ConstraintLayout dialogLayout;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView headerIcon;

  /**
   * The subclass fills each parameter from a fixed bindings slot. Reordering these parameters
   * requires matching changes there.
   */
  protected DialogSubscriptionManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeButton, TextView continueButton,
      ConstraintLayout rootLayout, ConstraintLayout dialogLayout, TextView dialogText,
      FrameLayout frameLayout, ImageView headerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.rootLayout = rootLayout;
    this.dialogLayout = dialogLayout;
    this.dialogText = dialogText;
    this.frameLayout = frameLayout;
    this.headerIcon = headerIcon;
  }

  /**
   * Binds the given root view with the given binding component.
   *
   * @deprecated Use {@link #bind(View)} to use the default binding component.
   */
  @Deprecated
  public static DialogSubscriptionManagementBinding bindInternal(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on root having been inflated from dialog_subscription_management.
    return (DialogSubscriptionManagementBinding)bind(component, root, LayoutRes.dialog_subscription_management);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static DialogSubscriptionManagementBinding bind(@NonNull View root) {
    return bindInternal(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root with the default binding component.
   */
  @NonNull
  public static DialogSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Only the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root with the given binding component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} to use the default
   * binding component.
   */
  @Deprecated
  @NonNull
  public static DialogSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view. The caller must add it to a
    // hierarchy.
    return (DialogSubscriptionManagementBinding)inflateInternal(inflater, LayoutRes.dialog_subscription_management, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component.
   */
  @NonNull
  public static DialogSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} to use the default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogSubscriptionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ parameters are not resolved against any container
    // at inflation time.
    return (DialogSubscriptionManagementBinding)inflateInternal(inflater, LayoutRes.dialog_subscription_management, null, false, component);
  }
}
