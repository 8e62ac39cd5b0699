package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.LayoutRes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Abstract binding for the activity_main layout. The subclass assigns the five view fields once in
 * the constructor, so they are final and non-null for the life of the binding.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final FragmentContainerView navHostMain;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout topContainer;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottom, LinearLayout bottomContainer, FragmentContainerView navHostMain,
      LinearLayout top, LinearLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.navHostMain = navHostMain;
    this.top = top;
    this.topContainer = topContainer;
  }

  /**
   * Binds the given root view with the given binding component.
   *
   * @deprecated Use {@link #bind(View)} to use the default binding component.
   */
  @Deprecated
  public static ActivityMainBinding bindInternal(@NonNull View root,
      @Nullable Object component) {
    // The cast holds only when root really comes from activity_main, because the layout id passed
    // here decides which binding class is built.
    return (ActivityMainBinding)bind(component, root, LayoutRes.activity_main);
  }

  /**
   * Binds the given root view with the default binding component.
   */
  public static ActivityMainBinding bind(@NonNull View root) {
    return bindInternal(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into the given root with the default binding component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a view with no parent, which the caller must add
    // to a hierarchy itself.
    return (ActivityMainBinding)inflateInternal(inflater, LayoutRes.activity_main, root, attachToRoot, component);
  }

  /**
   * Inflates the layout without a parent, with the default binding component.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent, with the given binding component.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)} to use the default binding component.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ parameters on the root element are not resolved against any
    // container at inflation time.
    return (ActivityMainBinding)inflateInternal(inflater, LayoutRes.activity_main, null, false, component);
  }
}
