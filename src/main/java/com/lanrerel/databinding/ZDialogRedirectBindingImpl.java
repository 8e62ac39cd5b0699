/*
 * Concrete binding for the redirect dialog layout. mapBindings fills six slots from the inflated
 * tree: slot 0 is the FrameLayout root, and slots 1 to 5 follow VIEWS_WITH_IDS. The constructor
 * distributes these slots to the parent's fields and keeps the root itself. The binding has no
 * variables, so executeBindings only clears the dirty flag that invalidateAll set.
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

public class ZDialogRedirectBindingImpl extends ZDialogRedirectBinding {
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // The slot numbers here are not in the parent's field order. The private constructor relies on
    // exactly these numbers.
    VIEWS_WITH_IDS.put(AppIds.iconWarning, 1);
    VIEWS_WITH_IDS.put(AppIds.txtTitle, 2);
    VIEWS_WITH_IDS.put(AppIds.txtDesc, 3);
    VIEWS_WITH_IDS.put(AppIds.btnCancel, 4);
    VIEWS_WITH_IDS.put(AppIds.btnOk, 5);
  }
  /**
   * The root view has no public field in the parent, so this class holds it.
   */
  @NonNull
  private final FrameLayout mboundView0;

  // Non-zero while a rebind is pending.
  private long mDirtyFlags = -1L;

  public ZDialogRedirectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus the five ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private ZDialogRedirectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. With the map above,
    // btnCancel comes from slot 4, btnOk from 5, iconWarning from 1, txtDesc from 3 and txtTitle
    // from 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root's plain tag now that the root has been mapped.
    this.mboundView0.setTag(null);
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
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
