/*
 * Maps layout ids to binding classes for this module; only cc_callscreen is registered, as local
 * id 1. getDataBinder checks the root view's tag before building a CcCallscreenBindingImpl. For
 * unknown layouts it returns null, so the mappers from collectDependencies can be tried.
 * getLayoutId and convertBrIdToString cover the reverse lookups for tags and variable ids.
 */
package com.zalvitra;

import dialer.LayoutIds;

import resources.BindingVariables;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvitra.databinding.CcCallscreenBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final SparseIntArray layoutIds;

    static {
        // Capacity 1 because only one layout is registered.
        layoutIds = new SparseIntArray(1);
        layoutIds.put(LayoutIds.cc_callscreen, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.github.byelab_core.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binder, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any other layout skips the block and
        // ends in return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag was not inflated from a binding layout, which is treated as an
            // error rather than an unknown layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The tag must match exactly; a known layout with a different tag throws
                    // IllegalArgumentException instead of returning null.
                    if ("layout/cc_callscreen_0".equals(tag)) {
                        return new CcCallscreenBindingImpl(binder, view);
                    }
                    throw new IllegalArgumentException("The tag for cc_callscreen is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent binder, View[] views, int layoutId) {
        // This only checks that the first view of a multi-root layout has a tag; no multi-root
        // binding is built, so it always returns null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown tag gives 0.
        return "layout/cc_callscreen_0".equals(tag) ? LayoutIds.cc_callscreen : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Turns a binding variable id back into its name; an unknown id gives null.
        if (localId == BindingVariables._all) return "_all";
        if (localId == BindingVariables.activity) return "activity";
        if (localId == BindingVariables.viewModel) return "viewModel";
        return null;
    }
}
