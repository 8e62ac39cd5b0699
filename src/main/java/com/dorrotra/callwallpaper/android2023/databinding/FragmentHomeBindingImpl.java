/*
 * Finds the home screen's views inside an inflated tree and passes them to FragmentHomeBinding. A
 * static table maps each view id to a slot number, and mapBindings walks the tree once to fill an
 * array of views by slot. Slot 0 holds the root scroll view. The layout has no variables and no
 * observed fields, so the dirty flag only records whether the first, empty binding pass is still
 * pending.
 */
package com.dorrotra.callwallpaper.android2023.databinding;

import app.res.IdRes;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  /**
   * Slot numbers must match the indices read in the private constructor. For example, iv_settings
   * goes into slot 3, and bindings[3] becomes the ivSettings argument. Changing one side without
   * the other gives a view to the wrong field or fails the cast.
   */
  @Nullable
  private static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(IdRes.cl_root, 1);
    viewIds.put(IdRes.tv_title, 2);
    viewIds.put(IdRes.iv_settings, 3);
    viewIds.put(IdRes.iv_premium, 4);
    viewIds.put(IdRes.layout_call_end_permission, 5);
    viewIds.put(IdRes.image_bg, 6);
    viewIds.put(IdRes.iv_call_screen_bg, 7);
    viewIds.put(IdRes.tv_call_screen, 8);
    viewIds.put(IdRes.iv_keyboard_themes_bg, 9);
    viewIds.put(IdRes.tv_keyboard_themes, 10);
    viewIds.put(IdRes.iv_edge_light_bg, 11);
    viewIds.put(IdRes.tv_edge_light, 12);
    viewIds.put(IdRes.iv_ringtone_bg, 13);
    viewIds.put(IdRes.tv_ringtone, 14);
    viewIds.put(IdRes.iv_wallpaper_bg, 15);
    viewIds.put(IdRes.tv_wallpaper, 16);
  }
  /**
   * Starts with every bit set so the binding counts as pending even before invalidateAll narrows
   * it to the single bit 0x1.
   */
  private long dirtyFlags = -1L;
  @NonNull
  private final NestedScrollView scrollRoot;

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the array size: slot 0 for the root plus slots 1 to 16 for the ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[15]
        , (ConstraintLayout) bindings[5]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[16]
        );
    // Slot 0 is the root itself, which needs no entry in the id table.
    this.scrollRoot = (NestedScrollView) bindings[0];
    // Clears the root's layout marker tag now that mapping is done; setRootTag then attaches this
    // binding to the root view.
    this.scrollRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, which here only resets the flag.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing to set because the layout has no expressions; clearing the flag makes
        // hasPendingBindings report false afterwards.
        dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set before requestRebind so hasPendingBindings reports true until the
        // scheduled pass runs.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables, so every variable id is rejected.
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
    // No observable fields are registered, so a change never triggers a rebind.
    return false;
  }
}
