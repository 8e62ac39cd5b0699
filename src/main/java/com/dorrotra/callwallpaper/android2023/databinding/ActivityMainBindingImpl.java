/*
 * Concrete binding for the main activity layout: it finds five container views by id, hands them
 * to the base class and declares no variables, so a rebind only clears its pending flag. The
 * constructor maps the views, tags the root and calls invalidateAll, which marks the binding dirty
 * and schedules executeBindings.
 */
package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  /**
   * Maps each layout view id to its slot in the array that mapBindings fills; slot 0 holds the
   * root view, so these ids use slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(IdRes.topContainer, 1);
    VIEW_IDS.put(IdRes.top, 2);
    VIEW_IDS.put(IdRes.nav_host_main, 3);
    VIEW_IDS.put(IdRes.bottomContainer, 4);
    VIEW_IDS.put(IdRes.bottom, 5);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size 6 is the root plus the five ids listed in VIEW_IDS.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, ActivityMainBindingImpl.VIEW_IDS));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast takes the slot chosen in VIEW_IDS, not the argument order: IdRes.bottom was put at
    // 5, so bindings[5] becomes the bottom field.
    super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[4],
        (FragmentContainerView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1]
        );
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
