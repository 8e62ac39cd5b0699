/*
 * Concrete binding for the in-app item layout that pushes an ItemModel into two images and a
 * scrolling text view. setItem stores the item, sets bit 0x1 in dirtyFlags under the lock, and
 * requests a rebind. invalidateAll sets 0x2. executeBindings takes and clears the bits, then calls
 * ItemBindingAdapters for all three views whenever either bit was set. No observable fields are
 * tracked, so only setItem or invalidateAll trigger a rebind.
 */
package com.obdetec.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariables;
import resources.IdResources;

import com.obdetec.view.ScrollingTextView;

import app.aftercall.ItemBindings.ItemModel;

import itembinding.ItemBindingAdapters;

public class AcItemInAppBindingImpl extends AcItemInAppBinding  {

  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
    // Only guideline4 is found by id, into slot 4. Slots 0 to 3 come from view tags, which the
    // constructor clears.
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(IdResources.guideline4, 4);
    VIEW_IDS = _viewsWithIds;
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces the value with 0x2.
   */
  private long dirtyFlags = -1L;
  public AcItemInAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root, two images, the text view and the guideline.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }
  private AcItemInAppBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields. imageFirst comes from slot 3, imageSecond from 1 and textAppName from 2.
    super(bindingComponent, root, 0
        , (Guideline) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (ScrollingTextView) bindings[2]
        );
    this.imageFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textAppName.setTag(null);
    // Stores this binding on the root so a later bind of that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigned rather than OR-ed, so any earlier bit is replaced. 0x2 still falls within the 0x3
      // mask that executeBindings tests.
      dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the item variable is accepted. Any other id, viewModel for example, returns false.
    if (BindingVariables.item == variableId) {
      setItem((ItemModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ItemModel Variable) {
    this.mItem = Variable;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered, so there are no field changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock keeps a bit set mid-pass for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemModel item = mItem;
    // For example, after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
    // adapters run. A null item is passed through to them unchanged.
    if ((dirtyFlags & 0x3L) != 0) {

        ItemBindingAdapters.bindImageFirst(this.imageFirst, item);
        ItemBindingAdapters.bindImageSecond(this.imageSecond, item);
        ItemBindingAdapters.bindTextAppName(this.textAppName, item);
    }
  }
}
