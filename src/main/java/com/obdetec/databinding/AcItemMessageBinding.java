/*
 * Abstract base for the message item layout's data binding. It exposes an image and a text view
 * and declares no binding variable. Every static factory passes the ac_item_message layout id to
 * the ViewDataBinding helpers, so the concrete binding is resolved through the registered mapper.
 * The public overloads without a component supply the default one and delegate to the
 * component-taking overloads.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class AcItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount is passed to the superclass unchanged. The two views arrive already resolved
   * by the subclass.
   */
  protected AcItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static AcItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_item_message, adding it to root only when attachToRoot is true.
    return inflateInternal(inflater, LayoutIds.ac_item_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the root view.
    return inflateInternal(inflater, LayoutIds.ac_item_message, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout. A missing or foreign tag makes the mapper
   * throw.
   */
  public static AcItemMessageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemMessageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper building the message item binding for this layout id.
    return (AcItemMessageBinding)ViewDataBinding.bind(component, view, LayoutIds.ac_item_message);
  }
}
