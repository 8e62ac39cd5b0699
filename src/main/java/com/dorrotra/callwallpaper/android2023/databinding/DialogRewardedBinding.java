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
 * Binding for dialog_rewarded. It declares no variables and only exposes views, so its content and
 * click handling must be set from code.
 */
public abstract class DialogRewardedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ConstraintLayout getProButton;

  @NonNull
  public final ConstraintLayout watchButton;

  /**
   * The FrameLayout behind the dialog contents. It is separate from the root, which the base class
   * keeps without a field.
   */
  @NonNull
  public final FrameLayout dialogBackground;

  @NonNull
  public final FrameLayout proFrame;

  @NonNull
  public final FrameLayout watchFrame;

  @NonNull
  public final ImageView proIcon;

  @NonNull
  public final ImageView watchIcon;

  @NonNull
  public final TextView proText;

  @NonNull
  public final TextView watchText;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * The subclass passes each view from a fixed slot of its bindings array. Reordering these
   * parameters requires the same change there.
   */
  protected DialogRewardedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout getProButton, ConstraintLayout watchButton,
      FrameLayout dialogBackground, FrameLayout proFrame, FrameLayout watchFrame,
      ImageView proIcon, ImageView watchIcon, TextView proText, TextView watchText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.getProButton = getProButton;
    this.watchButton = watchButton;
    this.dialogBackground = dialogBackground;
    this.proFrame = proFrame;
    this.watchFrame = watchFrame;
    this.proIcon = proIcon;
    this.watchIcon = watchIcon;
    this.proText = proText;
    this.watchText = watchText;
    this.divider = divider;
  }

  /**
   * Binds the given root view with the given binding component.
   *
   * @deprecated Use {@link #bind(View)} to use the default binding component.
   */
  @Deprecated
  public static DialogRewardedBinding bindInternal(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root was inflated from dialog_rewarded.
    return (DialogRewardedBinding)bind(component, root, LayoutRes.dialog_rewarded);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static DialogRewardedBinding bind(@NonNull View root) {
    return bindInternal(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root with the default binding component.
   */
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view. The caller must add it to a
    // hierarchy.
    return (DialogRewardedBinding)inflateInternal(inflater, LayoutRes.dialog_rewarded, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component.
   */
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} to use the default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogRewardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ parameters are not resolved against any container
    // at inflation time.
    return (DialogRewardedBinding)inflateInternal(inflater, LayoutRes.dialog_rewarded, null, false, component);
  }
}
