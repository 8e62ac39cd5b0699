/*
 * Abstract data-binding holder for the fk_color_item_2 layout, exposing two ImageViews, a
 * ConstraintLayout and a TextView as final fields. Every static factory ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with that layout id, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The library returns the concrete
 * object, and the code casts it to this type, so the layout must resolve to a subclass of it.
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

public abstract class FkColorItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApply;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout layoutColor;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass in the views they already located in the inflated tree. The constructor only
   * stores them and forwards the component, root and observed field count to ViewDataBinding.
   */
  protected FkColorItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivApply, ImageView ivImage, ConstraintLayout layoutColor, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivApply = ivApply;
    this.ivImage = ivImage;
    this.layoutColor = layoutColor;
    this.tvName = tvName;
  }

  @Deprecated
  public static FkColorItem2Binding bindWith(@NonNull View root,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view tree instead of inflating one. The result is cast to this
    // type.
    return (FkColorItem2Binding) ViewDataBinding.bind(_bindingComponent, root, Layouts.fk_color_item_2);
  }

  public static FkColorItem2Binding bind(@NonNull View root) {
    return bindWith(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FkColorItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FkColorItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (FkColorItem2Binding) ViewDataBinding.inflateInternal(inflater, Layouts.fk_color_item_2, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FkColorItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FkColorItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with a null parent and no attachment, so no parent layout params are applied to the
    // returned root.
    return (FkColorItem2Binding) ViewDataBinding.inflateInternal(inflater, Layouts.fk_color_item_2, null, false, _bindingComponent);
  }
}
