/*
 * Maps three item layouts to their data binding classes, checking the root view's tag before
 * building one. A layout id is first turned into a small local key; ids missing from the table
 * give 0 and a null result.
 */
package com.telrotro;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotro.databinding.FkColorItem2BindingImpl;
import com.telrotro.databinding.FkKeyButtonItem2BindingImpl;
import com.telrotro.databinding.FkThemeItem2BindingImpl;

import java.util.ArrayList;
import java.util.List;

import app.res3.Layouts;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys start at 1 because SparseIntArray.get returns 0 for an absent id.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(3);
  static {
    layoutIdMap.put(Layouts.fk_color_item_2, 1);

    layoutIdMap.put(Layouts.fk_key_button_item2, 2);

    layoutIdMap.put(Layouts.fk_theme_item_2, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers from the two other modules, returned so the framework can consult them too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.byelab_core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout with a "_0" suffix and must match exactly, or the matching case
      // throws IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/fk_color_item_2_0".equals(tag)) {
            return new FkColorItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fk_color_item_2 is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/fk_key_button_item2_0".equals(tag)) {
            return new FkKeyButtonItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fk_key_button_item2 is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fk_theme_item_2_0".equals(tag)) {
            return new FkThemeItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fk_theme_item_2 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdMap.get(layoutId);
    // Only checks that the first view carries a tag; each path that does not throw returns null.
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
    // Returns 0 for every tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Returns null for every id.
    return null;
  }
}
