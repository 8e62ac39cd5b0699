/*
 * Lets the data-binding runtime turn an inflated view of one of three layouts into its generated
 * binding. A layout id is first mapped to a local index. The root view's tag is then checked
 * against the expected layout tag before the matching binding is built. getLayoutId runs the same
 * mapping backwards, from a tag to a layout id. Layouts of other modules are reached through the
 * mapper that collectDependencies returns.
 */
package com.lanrerel;

import app.resources.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrerel.databinding.ZDialogPaywallLoadingBindingImpl;
import com.lanrerel.databinding.ZDialogRedirectBindingImpl;
import com.lanrerel.databinding.ZItemAppsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/** Maps the three data-bound layouts of this package to their bindings. */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids, and values are the local case numbers 1 to 3 used by the
     * switch below.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(3);
    static {
        layoutIdMap.put(LayoutIds.z_dialog_paywall_loading, 1);
        layoutIdMap.put(LayoutIds.z_dialog_redirect, 2);
        layoutIdMap.put(LayoutIds.z_item_apps, 3);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an absent key, so any layout not listed here skips the
        // check and gets null. For example, z_item_apps maps to 3, and a view tagged
        // layout/z_item_apps_0 gets a ZItemAppsBindingImpl.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view with no tag at all is rejected here. A tag that names another layout fails in
            // its case with the received tag in the message.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/z_dialog_paywall_loading_0".equals(tag)) {
                        return new ZDialogPaywallLoadingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for z_dialog_paywall_loading is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/z_dialog_redirect_0".equals(tag)) {
                        return new ZDialogRedirectBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for z_dialog_redirect is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/z_item_apps_0".equals(tag)) {
                        return new ZItemAppsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for z_item_apps is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null for every layout, so none of these three is bound from an array of root
        // views through this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/z_dialog_paywall_loading_0".equals(tag)) return LayoutIds.z_dialog_paywall_loading;
        if ("layout/z_dialog_redirect_0".equals(tag)) return LayoutIds.z_dialog_redirect;
        if ("layout/z_item_apps_0".equals(tag)) return LayoutIds.z_item_apps;
        // Returns 0 for an unknown tag, the same absence value that layoutIdMap.get yields.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
