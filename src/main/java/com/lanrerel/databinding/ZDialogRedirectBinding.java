/*
 * Declares the abstract data-binding holder for the z_dialog_redirect layout, exposing two button
 * TextViews, a warning ImageView and two text views. The short factories supply DataBindingUtil's
 * default component. The component-taking overloads pass the z_dialog_redirect id to
 * ViewDataBinding and cast the binding it returns. A concrete subclass fills the five final fields
 * through the protected constructor, after locating the views.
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

public abstract class ZDialogRedirectBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * The parameter order (btnCancel, btnOk, iconWarning, txtDesc, txtTitle) is fixed. Any subclass
   * must pass its views in exactly this order, because the fields are typed but not checked.
   */
  protected ZDialogRedirectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView iconWarning, TextView txtDesc,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.iconWarning = iconWarning;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  /**
   * The three short forms forward to the deprecated overloads and pass DataBindingUtil.getDefaultComponent() as the component.
   */
  @NonNull
  public static ZDialogRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZDialogRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ZDialogRedirectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZDialogRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and attaching happen inside the library. attachToRoot is honoured only when root
    // is non-null.
    return (ZDialogRedirectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.z_dialog_redirect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ZDialogRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return (ZDialogRedirectBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.z_dialog_redirect, null, false, component);
  }

  @Deprecated
  public static ZDialogRedirectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast fails if the library returns a binding for some other type.
    return (ZDialogRedirectBinding)ViewDataBinding.bind(component, view, LayoutIds.z_dialog_redirect);
  }
}
