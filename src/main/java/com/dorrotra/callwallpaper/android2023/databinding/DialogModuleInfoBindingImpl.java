/*
 * Binds a dialog layout to two variables: a FeatureModule that supplies text, drawable and icon
 * resource ids, and a Boolean that picks which of two button, icon and label sets is shown and
 * usable. Each setter stores its value, sets one bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the view
 * groups whose bit is set. Bit 0x1 stands for moduleInfo, 0x2 for enabled and 0x4 for a full
 * invalidate, and the masks 0x5 and 0x6 fold that last bit into both groups.
 */
package com.dorrotra.callwallpaper.android2023.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.modules.FeatureModule;
import resources.BindingVariables;

public class DialogModuleInfoBindingImpl extends DialogModuleInfoBinding {

  /**
   * With no id map, mapBindings places views only by the binding tags the layout gives them.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS = null;

  @NonNull
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public DialogModuleInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 covers the root at slot 0 and nine child views at slots 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, DialogModuleInfoBindingImpl.VIEW_IDS));
  }

  private DialogModuleInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot numbers follow the layout tags, not this argument order: container is slot 1, title is
    // slot 5 and the two buttons are slots 8 and 9.
    super(bindingComponent, root, 0, (FrameLayout) bindings[1], (TextView) bindings[8],
        (TextView) bindings[9], (ImageView) bindings[2], (ImageView) bindings[3],
        (ImageView) bindings[4], (TextView) bindings[6], (TextView) bindings[7],
        (TextView) bindings[5]
        );
    // initialize components
    this.container.setTag(null);
    // Each view's tag is cleared once mapBindings has placed the view in the array.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.primaryIcon.setTag(null);
    this.secondaryIcon.setTag(null);
    this.centerIcon.setTag(null);
    this.primaryLabel.setTag(null);
    this.secondaryLabel.setTag(null);
    this.title.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x4, so the first executeBindings fills both view groups even before
    // either setter has been called.
    invalidateAll();
  }

  @Override
  public void setModuleInfo(@Nullable FeatureModule moduleInfo) {
    // The value is stored before the bit is set, so the pass that sees bit 0x1 reads this value.
    this.mModuleInfo = moduleInfo;
    synchronized(this) {
      // The OR keeps bits already set by the other setter or by invalidateAll, so both updates run in
      // the same pass.
      dirtyFlags |= 0x1L;
    }
    // requestRebind schedules executeBindings; several setter calls made before it runs are
    // handled together in one pass.
    notifyPropertyChanged(BindingVariables.moduleInfo);
    super.requestRebind();
  }
  @Override
  public void setEnabled(@Nullable Boolean enabled) {
    this.mEnabled = enabled;
    synchronized(this) {
      // Bit 0x2 marks only the enabled group, so a change here leaves module texts and drawables
      // as they are.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.enabled);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 instead of OR-ing replaces any pending bits, which is enough because 0x4
        // alone passes both the 0x5 and the 0x6 checks and so redraws everything.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids return false so callers can tell the variable is not in this layout; a matching
    // id with a value of the wrong type fails its cast with ClassCastException.
    if (variableId == BindingVariables.moduleInfo) {
      setModuleInfo((FeatureModule) variable);
    } else if (variableId == BindingVariables.enabled) {
      setEnabled((Boolean) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings, and again after any setter or
    // invalidateAll until the next pass.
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
    long dirtyFlags = 0;
    Drawable moduleInfoContainerBackgroundDrawable = null;
    Drawable moduleInfoButtonBackgroundDrawable = null;
    Drawable moduleInfoCenterIconDrawable = null;
    int moduleInfoSecondaryButtonTextRes = 0;
    int moduleInfoCenterIconRes = 0;
    int moduleInfoPrimaryButtonTextRes = 0;
    int moduleInfoTitleRes = 0;
    int moduleInfoSecondaryLabelTextRes = 0;
    int moduleInfoPrimaryLabelTextRes = 0;
    int moduleInfoContainerBackgroundRes = 0;
    int moduleInfoButtonBackgroundRes = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled = false;
    int androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxEnabledViewINVISIBLEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxEnabled1 = false;

    // Copying and zeroing the flags in one locked step means a setter that runs during this pass
    // sets its bit again and gets its own rebind instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    FeatureModule moduleInfo = this.mModuleInfo;
    Boolean enabled = this.mEnabled;

    // Runs on a moduleInfo change (0x1) or a full invalidate (0x4); a pass that only saw an
    // enabled change, flags 0x2, skips it because 0x2 & 0x5 is 0.
    if ((dirtyFlags & 0x5L) != 0) {


      // When moduleInfo is null the resource ids keep their initial 0 and are still passed to
      // getDrawable and setText below.
      if (moduleInfo != null) {
        // read moduleInfo.secondaryButtonTextRes
        moduleInfoSecondaryButtonTextRes = moduleInfo.getSecondaryButtonTextRes();
        // read moduleInfo.containerBackgroundRes
        moduleInfoContainerBackgroundRes = moduleInfo.getContainerBackgroundRes();
        // read moduleInfo.buttonBackgroundRes
        moduleInfoButtonBackgroundRes = moduleInfo.getButtonBackgroundRes();
        // read moduleInfo.primaryButtonTextRes
        moduleInfoPrimaryButtonTextRes = moduleInfo.getPrimaryButtonTextRes();
        // read moduleInfo.titleRes
        moduleInfoTitleRes = moduleInfo.getTitleRes();
        // read moduleInfo.secondaryLabelTextRes
        moduleInfoSecondaryLabelTextRes = moduleInfo.getSecondaryLabelTextRes();
        // read moduleInfo.primaryLabelTextRes
        moduleInfoPrimaryLabelTextRes = moduleInfo.getPrimaryLabelTextRes();
        // read moduleInfo.centerIconRes
        moduleInfoCenterIconRes = moduleInfo.getCenterIconRes();
      }



      // read ContextCompat.getDrawable(moduleInfo.getContainerBackgroundRes())
      moduleInfoContainerBackgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), moduleInfoContainerBackgroundRes);
      // read ContextCompat.getDrawable(moduleInfo.getButtonBackgroundRes())
      moduleInfoButtonBackgroundDrawable = ContextCompat.getDrawable(getRoot().getContext(), moduleInfoButtonBackgroundRes);
      // read ContextCompat.getDrawable(moduleInfo.getCenterIconRes())
      moduleInfoCenterIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), moduleInfoCenterIconRes);
    }
    // Runs on an enabled change (0x2) or a full invalidate (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

        // A null enabled skips the unbox and leaves the value false, so null shows the same views
        // as false.
        if (enabled != null) {
          // read enabled.booleanValue()
          androidxDatabindingViewDataBindingSafeUnboxEnabled = androidx.databinding.ViewDataBinding.safeUnbox(enabled);
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxEnabled) {
            dirtyFlags |= 0x10L;
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200L;
        }
      }
      // read enabled.booleanValue() ? View.VISIBLE : View.INVISIBLE
      androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      // read enabled.booleanValue() ? View.INVISIBLE : View.VISIBLE
      androidxDatabindingViewDataBindingSafeUnboxEnabledViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxEnabled) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
      // read !enabled.booleanValue()
      androidxDatabindingViewDataBindingSafeUnboxEnabled1 = !androidxDatabindingViewDataBindingSafeUnboxEnabled;
    }
    // Views are written only after every value has been computed, and both buttons receive the
    // same background drawable.
    if ((dirtyFlags & 0x5L) != 0) {

      ViewBindingAdapter.setBackground(this.container, moduleInfoContainerBackgroundDrawable);
      ViewBindingAdapter.setBackground(this.primaryButton, moduleInfoButtonBackgroundDrawable);
      this.primaryButton.setText(moduleInfoPrimaryButtonTextRes);
      ViewBindingAdapter.setBackground(this.secondaryButton, moduleInfoButtonBackgroundDrawable);
      this.secondaryButton.setText(moduleInfoSecondaryButtonTextRes);
      ImageViewBindingAdapter.setImageDrawable(this.centerIcon, moduleInfoCenterIconDrawable);
      this.primaryLabel.setText(moduleInfoPrimaryLabelTextRes);
      this.secondaryLabel.setText(moduleInfoSecondaryLabelTextRes);
      this.title.setText(moduleInfoTitleRes);
    }
    // Example: setEnabled(true) gives flags 0x2, so the primary button, icon and label become
    // VISIBLE and the button and icon are enabled, while the secondary set becomes INVISIBLE and
    // unclickable; false swaps the two sets. INVISIBLE keeps each hidden view's space in the
    // layout.
    if ((dirtyFlags & 0x6L) != 0) {

      this.primaryButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnabled);
      this.primaryButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
      this.primaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewINVISIBLE);
      this.secondaryButton.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnabled1);
      this.secondaryButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled1);
      this.secondaryButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewINVISIBLEViewVISIBLE);
      this.primaryIcon.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnabled);
      this.primaryIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled);
      this.primaryIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewINVISIBLE);
      this.secondaryIcon.setClickable(androidxDatabindingViewDataBindingSafeUnboxEnabled1);
      this.secondaryIcon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxEnabled1);
      this.secondaryIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewINVISIBLEViewVISIBLE);
      this.primaryLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewVISIBLEViewINVISIBLE);
      this.secondaryLabel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEnabledViewINVISIBLEViewVISIBLE);
    }
  }
}
