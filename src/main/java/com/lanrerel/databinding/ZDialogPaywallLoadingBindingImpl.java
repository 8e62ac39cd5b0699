/*
 * Concrete binding for the paywall loading layout. The public constructor walks the inflated tree
 * once with mapBindings, which places the root and each view listed in VIEWS_WITH_IDS in a fixed
 * slot. It then casts those slots into the parent's fields. The layout has no variables, so the
 * dirty-flag cycle updates no views: invalidateAll sets the flag and executeBindings clears it,
 * and the flag only shows whether a rebind is pending.
 */
package com.lanrerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;

import app.resources.AppIds;

public class ZDialogPaywallLoadingBindingImpl extends ZDialogPaywallLoadingBinding {
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // These slot numbers must match the casts in the private constructor: slot 1 is the ImageView,
    // 2 the LottieAnimationView and 3 the TextView. Slot 0 is the root.
    VIEWS_WITH_IDS.put(AppIds.iv_close, 1);
    VIEWS_WITH_IDS.put(AppIds.lottie, 2);
    VIEWS_WITH_IDS.put(AppIds.tv_loading, 3);
  }

  // Non-zero while a rebind is pending.
  private long mDirtyFlags = -1L;

  public ZDialogPaywallLoadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: the root plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEWS_WITH_IDS));
  }

  private ZDialogPaywallLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (LottieAnimationView) bindings[2]
        , (TextView) bindings[3]
        );
    // Once the root is mapped, its plain tag is cleared.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view, so a later bind on that view can return it.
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
    // The layout declares no variables, so every variableId is rejected and false is returned.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (the local field count passed up is 0), so no change ever
    // triggers a rebind.
    return false;
  }
}
