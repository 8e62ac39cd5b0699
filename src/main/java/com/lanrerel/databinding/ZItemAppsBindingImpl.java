/*
 * Concrete binding for the z_item_apps layout. The public constructor asks mapBindings for four
 * slots: slot 0 is the FrameLayout root and slots 1 to 3 are the views in VIEWS_WITH_IDS. The
 * private constructor then passes those slots to the parent. With no variables or observed fields,
 * the dirty flag only records whether a rebind is pending.
 */
package com.lanrerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.resources.AppIds;

public class ZItemAppsBindingImpl extends ZItemAppsBinding {
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // imgIcon maps to slot 1, txtTitle to 2 and txtAd to 3. The casts in the private constructor
    // depend on these exact numbers.
    VIEWS_WITH_IDS.put(AppIds.imgIcon, 1);
    VIEWS_WITH_IDS.put(AppIds.txtTitle, 2);
    VIEWS_WITH_IDS.put(AppIds.txtAd, 3);
  }
  @NonNull
  private final FrameLayout mboundView0;

  // Non-zero while a rebind is pending.
  private long mDirtyFlags = -1L;

  public ZItemAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private ZItemAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's order (imgIcon, txtAd, txtTitle), so the slots are read as
    // 1, 3, 2 rather than in slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Slot 0 is the root. Since the parent has no field for it, it is kept here.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so a later bind on the same view can return it.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit before calling requestRebind(), so hasPendingBindings() is true while requestRebind() runs.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every variableId is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
