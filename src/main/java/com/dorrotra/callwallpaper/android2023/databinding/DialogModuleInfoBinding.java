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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.modules.FeatureModule;

/**
 * Abstract binding for dialog_module_info. Besides the nine views it holds two variables.
 * moduleInfo drives the texts and drawables, and enabled drives which button, icon and label are
 * shown.
 */
public abstract class DialogModuleInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView primaryButton;

  @NonNull
  public final TextView secondaryButton;

  @NonNull
  public final ImageView primaryIcon;

  @NonNull
  public final ImageView secondaryIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setModuleInfo. If it is null, every resource id read from it stays 0 in
   * the next binding pass.
   */
  protected FeatureModule mModuleInfo;

  /**
   * Last value given to setEnabled. Null is read as false.
   */
  protected Boolean mEnabled;

  protected DialogModuleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView primaryButton, TextView secondaryButton,
      ImageView primaryIcon, ImageView secondaryIcon, ImageView centerIcon, TextView primaryLabel,
      TextView secondaryLabel, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.primaryIcon = primaryIcon;
    this.secondaryIcon = secondaryIcon;
    this.centerIcon = centerIcon;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.title = title;
  }

  /**
   * Only stores the value and marks it dirty. The views change on the next binding pass, not
   * during this call.
   */
  public abstract void setModuleInfo(@Nullable FeatureModule moduleInfo);

  /**
   * Same deferred update as setModuleInfo. This one switches the primary and secondary view sets
   * between visible and invisible.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  /**
   * Binds the given root view with the given binding component.
   *
   * @deprecated Use {@link #bind(View)} to use the default binding component.
   */
  @Deprecated
  public static DialogModuleInfoBinding bindInternal(@NonNull View root,
      @Nullable Object component) {
    // The cast relies on root having been inflated from dialog_module_info.
    return (DialogModuleInfoBinding)bind(component, root, LayoutRes.dialog_module_info);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static DialogModuleInfoBinding bind(@NonNull View root) {
    return bindInternal(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root with the default binding component.
   */
  @NonNull
  public static DialogModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static DialogModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached. The caller must add
    // it to a hierarchy.
    return (DialogModuleInfoBinding)inflateInternal(inflater, LayoutRes.dialog_module_info, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component.
   */
  @NonNull
  public static DialogModuleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} to use the default binding component.
   */
  @Deprecated
  @NonNull
  public static DialogModuleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ parameters are not resolved against any container
    // at inflation time.
    return (DialogModuleInfoBinding)inflateInternal(inflater, LayoutRes.dialog_module_info, null, false, component);
  }
}
