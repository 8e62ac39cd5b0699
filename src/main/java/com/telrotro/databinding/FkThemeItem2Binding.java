/*
 * Data-binding base for the fk_theme_item_2 layout: it exposes the row's apply icon, image, inner
 * layout and name as public final fields. Its static factories all go through ViewDataBinding, and
 * the overloads without a component pass the default binding component on to the deprecated
 * overloads that take one. Each result is cast to this type, so the cast relies on the binding
 * that the library builds for fk_theme_item_2 being one of these.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res3.Layouts;

public abstract class FkThemeItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutView;

  @NonNull
  public final TextView tvName;

  protected FkThemeItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApply, ImageView ivImage, ConstraintLayout layoutView, TextView tvName) {
    // The local field count tells the base how many observable fields the subclass registers; the
    // four views are then assigned once and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.ivImage = ivImage;
    this.layoutView = layoutView;
    this.tvName = tvName;
  }

  @Deprecated
  public static FkThemeItem2Binding bindWith(@NonNull View root,
      @Nullable Object _bindingComponent) {
    // The cast holds only if the binding built for this root comes from fk_theme_item_2.
    return (FkThemeItem2Binding) ViewDataBinding.bind(_bindingComponent, root, Layouts.fk_theme_item_2);
  }

  public static FkThemeItem2Binding bind(@NonNull View root) {
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FkThemeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true needs a non-null root to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FkThemeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FkThemeItem2Binding) ViewDataBinding.inflateInternal(inflater, Layouts.fk_theme_item_2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FkThemeItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FkThemeItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and without attaching, so the caller adds the root to a container
    // later.
    return (FkThemeItem2Binding) ViewDataBinding.inflateInternal(inflater, Layouts.fk_theme_item_2, null, false, _bindingComponent);
  }
}
