/*
 * Finds the settings screen's views in an inflated tree and passes them to
 * FragmentSettingsBinding. A static table maps each view id to a slot from 1 to 9, and the root
 * ConstraintLayout fills slot 0. The dirty flag only tracks whether the first, empty binding pass
 * is pending, because the layout has no variables or observed fields.
 */
package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  /**
   * Slot numbers must match the indices in the private constructor; for example, sw_notif is slot
   * 8 and becomes the swNotif argument.
   */
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(IdRes.iv_back, 1);
    viewIds.put(IdRes.tv_title, 2);
    viewIds.put(IdRes.sw_permission, 3);
    viewIds.put(IdRes.tv_rate, 4);
    viewIds.put(IdRes.tv_share, 5);
    viewIds.put(IdRes.tv_consent, 6);
    viewIds.put(IdRes.tv_licences, 7);
    viewIds.put(IdRes.sw_notif, 8);
    viewIds.put(IdRes.tv_acc_management, 9);
  }
  /**
   * All bits are set at first so the binding counts as pending until a pass clears it.
   */
  private long dirtyFlags = -1L;

  public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 slots: the root in slot 0 plus the nine ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIds));
  }
  private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatImageView) bindings[1]
        , (SwitchCompat) bindings[8]
        , (SwitchCompat) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[2]
        );
    // rootLayout is slot 0, the root view itself, so clearing its layout marker tag here is the
    // same as clearing the root's tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate; clearing the flag is the whole pass.
        dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Set before requestRebind so hasPendingBindings stays true until the pass runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist in this layout, so every id is rejected.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          if (dirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so changes never request a rebind.
    return false;
  }
}
