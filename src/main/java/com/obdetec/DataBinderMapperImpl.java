/*
 * Maps layout resource ids and view tags to binding classes for three layouts, and binding
 * variable ids to their names. getDataBinder first turns the layout id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag before it builds the
 * matching binding. getLayoutId does the reverse lookup, from tag to layout id.
 * collectDependencies returns two other mappers, which can resolve layouts this one does not list.
 */
package com.obdetec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariables;
import resources.LayoutIds;

import com.obdetec.databinding.AcFragmentMainBindingImpl;
import com.obdetec.databinding.AcItemInAppBindingImpl;
import com.obdetec.databinding.AcItemMessageBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACFRAGMENTMAIN = 1;

  private static final int LAYOUT_ACITEMINAPP = 2;

  private static final int LAYOUT_ACITEMMESSAGE = 3;

  /**
   * SparseIntArray.get returns 0 for a key that is absent, so the local constants start at 1 and
   * callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_fragment_main, LAYOUT_ACFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_item_in_app, LAYOUT_ACITEMINAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.ac_item_message, LAYOUT_ACITEMMESSAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies(
      ) {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.byelab_core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // For example, LayoutIds.ac_item_in_app gives 2, which selects the second case. A layout id
    // that is not listed gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error, not a miss, so it throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACFRAGMENTMAIN: {
          // The tag must match exactly, including the "_0" suffix. Any other tag throws
          // IllegalArgumentException instead of falling through to null.
          if ("layout/ac_fragment_main_0".equals(tag)) {
            return new AcFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMINAPP: {
          if ("layout/ac_item_in_app_0".equals(tag)) {
            return new AcItemInAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_in_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACITEMMESSAGE: {
          if ("layout/ac_item_message_0".equals(tag)) {
            return new AcItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ac_item_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this overload only requires the first view to carry a tag. Every path
    // then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/ac_fragment_main_0".equals(tag)) return LayoutIds.ac_fragment_main;
    if ("layout/ac_item_in_app_0".equals(tag)) return LayoutIds.ac_item_in_app;
    if ("layout/ac_item_message_0".equals(tag)) return LayoutIds.ac_item_message;
    // 0 means the tag names none of the three layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    if (localId == BindingVariables._all) return "_all";
    if (localId == BindingVariables.item) return "item";
    if (localId == BindingVariables.viewModel) return "viewModel";
    // Any id other than the three listed gives null.
    return null;
  }
}
