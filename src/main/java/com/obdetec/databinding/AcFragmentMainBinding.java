/*
 * Abstract base for the main fragment layout's data binding. It exposes eight child views and a
 * MainViewModel variable, and leaves setViewModel and the binding logic to a subclass. Each static
 * factory passes the ac_fragment_main layout id to the ViewDataBinding helpers. The concrete class
 * is therefore chosen through the registered mapper, not here. The public overloads without a
 * component fill in the default component and delegate to the component-taking overloads.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import resources.LayoutIds;

import main.MainViewModel;

public abstract class AcFragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageAppIcon;

  @NonNull
  public final AppCompatImageView imageFirst;

  @NonNull
  public final AppCompatImageView imageSecond;

  @NonNull
  public final AppCompatImageView imageThird;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView textAppName;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The last view model given to setViewModel. It is null until set, and getViewModel reads it
   * back.
   */
  protected MainViewModel mViewModel;

  protected AcFragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView imageAppIcon, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatImageView imageThird, LinearLayout layoutTop,
      TextView textAppName, ViewPager2 viewPager) {
    // _localFieldCount is the number of observable fields the subclass tracks. It is passed on
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageAppIcon = imageAppIcon;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.layoutTop = layoutTop;
    this.textAppName = textAppName;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates ac_fragment_main and resolves its binding. attachToRoot decides
    // whether the inflated view is added to root.
    return inflateInternal(inflater, LayoutIds.ac_fragment_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AcFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return inflateInternal(inflater, LayoutIds.ac_fragment_main, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout. The mapper throws if the
   * view's tag is missing or belongs to another layout.
   */
  public static AcFragmentMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcFragmentMainBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds AcFragmentMainBindingImpl for this layout id.
    return (AcFragmentMainBinding)ViewDataBinding.bind(component, view, LayoutIds.ac_fragment_main);
  }
}
