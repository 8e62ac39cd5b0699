/*
 * Abstract base for the in-app item layout's data binding. It exposes a guideline, two images and
 * a ScrollingTextView, plus an ItemModel variable that the subclass sets through setItem. Every
 * static factory passes the ac_item_in_app layout id to the ViewDataBinding helpers, so the
 * concrete class comes from the registered mapper. The overloads without a component supply the
 * default one and delegate to the component-taking overloads.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.obdetec.view.ScrollingTextView;

import app.aftercall.ItemBindings.ItemModel;

public abstract class AcItemInAppBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final ScrollingTextView textAppName;

  /**
   * The item last passed to setItem. Unlike the main fragment binding, this class has no getter
   * for it.
   */
  protected ItemModel mItem;

  /**
   * The views arrive already resolved by the subclass. This constructor only stores them after the
   * superclass has set up the root.
   */
  protected AcItemInAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView imageFirst, AppCompatImageView imageSecond,
      ScrollingTextView textAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.textAppName = textAppName;
  }

  /**
   * Implementations store the item and schedule a rebind. A null item is allowed.
   */
  public abstract void setItem(@Nullable ItemModel item);

  @NonNull
  public static AcItemInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcItemInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcItemInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates ac_item_in_app, adding it to root when attachToRoot is true, and resolves its
    // binding through the mapper.
    return inflateInternal(inflater, LayoutIds.ac_item_in_app, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcItemInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, LayoutIds.ac_item_in_app, null, false, component);
  }

  /**
   * Works only on a view inflated from this layout. The mapper throws on a missing tag or a tag
   * for another layout.
   */
  public static AcItemInAppBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcItemInAppBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (AcItemInAppBinding)ViewDataBinding.bind(component, view, LayoutIds.ac_item_in_app);
  }
}
