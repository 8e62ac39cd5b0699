/*
 * Concrete binding for the main fragment layout that drives three images from the view model's
 * item state. setViewModel and LiveData changes set bits in dirtyFlags under the object's lock,
 * then request a rebind. executeBindings later takes and clears those bits, registers the current
 * LiveData, and passes its value to MainBindingAdapters for each image. Bit 0x1 marks a LiveData
 * change, 0x2 a new view model, and 0x4 a full invalidation.
 */
package com.obdetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import resources.BindingVariables;
import resources.IdResources;

import main.MainBindingAdapters;
import main.MainItemState;
import main.MainViewModel;

public class AcFragmentMainBindingImpl extends AcFragmentMainBinding  {

  /**
   * Maps the ids of views found by id to their slots in the bindings array. Slots 0 to 3 (the root
   * and the three images) are not listed and are found by their view tags, which the constructor
   * then clears.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
    SparseIntArray _viewsWithIds = new SparseIntArray();
    _viewsWithIds.put(IdResources.layout_top, 4);
    _viewsWithIds.put(IdResources.image_app_icon, 5);
    _viewsWithIds.put(IdResources.text_app_name, 6);
    _viewsWithIds.put(IdResources.guideline, 7);
    _viewsWithIds.put(IdResources.view_pager, 8);
    VIEW_IDS = _viewsWithIds;
  }

  @NonNull
  private final LinearLayout rootLayout;
  /**
   * All bits start set, so any check made before invalidateAll sees pending work.
   */
  private long dirtyFlags = -1L;
  public AcFragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array, one slot for each index from 0 to 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
  }
  private AcFragmentMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 1 is the number of observed fields: the single LiveData kept in slot 0. Note the order:
    // imageFirst comes from slot 3, imageSecond from 1 and imageThird from 2.
    super(bindingComponent, root, 1
        , (Guideline) bindings[7]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[6]
        , (ViewPager2) bindings[8]
        );
    // The tags read while mapping the views are cleared, so the views no longer carry them.
    this.imageFirst.setTag(null);
    this.imageSecond.setTag(null);
    this.imageThird.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root, so a later lookup of that root finds this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, so earlier bits are replaced by 0x4. That value still falls
      // inside the 0x7 mask, so every view rebinds.
      dirtyFlags = 0x4L;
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
    // Only the viewModel variable applies here. Any other id returns false and the variable is not
    // stored.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((MainViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainViewModel Variable) {
    this.mViewModel = Variable;
    synchronized(this) {
      // Marks the view-model bit. The next executeBindings then reads itemState from the new
      // model.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field, and it is registered in executeBindings.
        return onChangeViewModelLiveData((LiveData<MainItemState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLiveData(LiveData<MainItemState> ViewModelLiveData, int fieldId) {
    // A change reported with _all sets the LiveData bit. Any other field id is ignored and returns
    // false.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a bit set during this pass is kept for the next
      // one, not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    MainViewModel viewModel = mViewModel;
    MainItemState viewModelItemStateGetValue = null;
    LiveData<MainItemState> viewModelLiveData = null;

    // 0x7 covers all three bits, so any change reloads everything. For example, after setViewModel
    // the flags are 0x2, and 0x2 & 0x7 = 2, which is nonzero.
    if ((dirtyFlags & 0x7L) != 0) {
      if (viewModel != null) {
        // read viewModel.itemState
        viewModelLiveData = viewModel.getItemState();
      }
      // Called even with null, so a null view model or LiveData leaves slot 0 registered to
      // nothing.
      updateLiveDataRegistration(0, viewModelLiveData);


      if (viewModelLiveData != null) {
        // read viewModel.itemState.getValue()
        viewModelItemStateGetValue = viewModelLiveData.getValue();
      }
    }
    // The adapters receive null when either the view model or the LiveData value is absent.
    if ((dirtyFlags & 0x7L) != 0) {

        MainBindingAdapters.bindImageFirst(this.imageFirst, viewModelItemStateGetValue);
        MainBindingAdapters.bindImageSecond(this.imageSecond, viewModelItemStateGetValue);
        MainBindingAdapters.bindImageThird(this.imageThird, viewModelItemStateGetValue);
    }
  }
}
