/*
 * Concrete binding for the rewarded dialog layout with no variables: the constructor finds eleven
 * views by id, passes them to the base class in its parameter order and schedules one rebind,
 * whose executeBindings only clears the pending flag.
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

public class DialogRewardedBindingImpl extends DialogRewardedBinding {

  /**
   * Layout ids map to slots 1 to 11 of the array mapBindings fills; slot 0 holds the root.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();
  static {
    VIEW_IDS.put(IdRes.dialog_background, 1);
    VIEW_IDS.put(IdRes.btn_close, 2);
    VIEW_IDS.put(IdRes.view2, 3);
    VIEW_IDS.put(IdRes.btn_get_pro, 4);
    VIEW_IDS.put(IdRes.frameLayout, 5);
    VIEW_IDS.put(IdRes.imageView2, 6);
    VIEW_IDS.put(IdRes.textView2, 7);
    VIEW_IDS.put(IdRes.btn_watch, 8);
    VIEW_IDS.put(IdRes.frameLayout1, 9);
    VIEW_IDS.put(IdRes.imageView3, 10);
    VIEW_IDS.put(IdRes.textView3, 11);
  }
  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public DialogRewardedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the root plus the eleven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, DialogRewardedBindingImpl.VIEW_IDS));
  }

  private DialogRewardedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts pick slots by id, not by order: IdRes.btn_close is slot 2 and becomes closeButton,
    // IdRes.btn_get_pro is slot 4 and becomes getProButton, and IdRes.view2 at slot 3 is passed as
    // the plain divider view.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[4],
        (ConstraintLayout) bindings[8], (FrameLayout) bindings[1], (FrameLayout) bindings[5],
        (FrameLayout) bindings[9], (ImageView) bindings[6], (ImageView) bindings[10],
        (TextView) bindings[7], (TextView) bindings[11], (View) bindings[3]);
    // initialize components
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no variables, one bit is enough to mark the binding as needing its single pass.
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
