/*
 * Concrete binding for the subscription management dialog with no variables: the constructor finds
 * six views by id plus the root, hands all seven to the base class and schedules a rebind that
 * only clears the pending flag.
 */
package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.IdRes;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class DialogSubscriptionManagementBindingImpl extends DialogSubscriptionManagementBinding {

  /**
   * These ids fill slots 1 to 6 of the mapped array; slot 0 holds the root, giving the size 7 used
   * below.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(IdRes.frameLayout2, 1);
    VIEW_IDS.put(IdRes.dialog_layout, 2);
    VIEW_IDS.put(IdRes.btn_close, 3);
    VIEW_IDS.put(IdRes.imageView4, 4);
    VIEW_IDS.put(IdRes.dialog_text, 5);
    VIEW_IDS.put(IdRes.btn_continue, 6);
  }
  private long dirtyFlags = -1L;

  public DialogSubscriptionManagementBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, DialogSubscriptionManagementBindingImpl.VIEW_IDS));
  }

  private DialogSubscriptionManagementBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Unlike the other layouts here, the root from slot 0 is passed to the base class as the
    // public rootLayout field, so this class keeps no root field of its own and clears the tag
    // through the inherited one.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TextView) bindings[6],
        (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (TextView) bindings[5],
        (FrameLayout) bindings[1], (ImageView) bindings[4]);
    // initialize components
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
      // After this pass hasPendingBindings returns false until invalidateAll runs again.
      this.dirtyFlags = 0L;
    }
  }
}
