/*
 * Maps this app's six data-bound layouts to their generated binding classes and names the other
 * modules' mappers that handle the rest. layoutIdMap turns a layout resource id into a local
 * number from 1 to 6. getDataBinder switches on that number and checks the root view's tag string
 * before it builds a binding. getLayoutId maps a tag back to its layout id, and
 * convertBrIdToString turns binding variable ids into names.
 */
package com.dorrotra.callwallpaper.android2023;

import app.res.LayoutRes;
import resources.BindingVariables;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrotra.callwallpaper.android2023.databinding.ActivityMainBindingImpl;
import com.dorrotra.callwallpaper.android2023.databinding.DialogModuleInfoBindingImpl;
import com.dorrotra.callwallpaper.android2023.databinding.DialogRewardedBindingImpl;
import com.dorrotra.callwallpaper.android2023.databinding.DialogSubscriptionManagementBindingImpl;
import com.dorrotra.callwallpaper.android2023.databinding.FragmentHomeBindingImpl;
import com.dorrotra.callwallpaper.android2023.databinding.FragmentSettingsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * SparseIntArray.get returns 0 for a key it lacks, so the local numbers start at 1 and 0 means
     * this mapper does not handle the layout.
     */
    private static final SparseIntArray layoutIdMap = new SparseIntArray(6);
    static {
        layoutIdMap.put(LayoutRes.activity_main, 1);
        layoutIdMap.put(LayoutRes.dialog_module_info, 2);
        layoutIdMap.put(LayoutRes.dialog_rewarded, 3);
        layoutIdMap.put(LayoutRes.dialog_subscription_management, 4);
        layoutIdMap.put(LayoutRes.fragment_home, 5);
        layoutIdMap.put(LayoutRes.fragment_settings, 6);
    }

    /**
     * Builds a new list with new mapper instances on every call, so callers never share one list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 6 matches the six dependency mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.obdetec.DataBinderMapperImpl());
        result.add(new com.zalvitra.DataBinderMapperImpl());
        result.add(new com.telrotro.DataBinderMapperImpl());
        result.add(new com.github.byelab_core.DataBinderMapperImpl());
        result.add(new com.lanrerel.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // For example, LayoutRes.fragment_home gives 5, while an id that is not in the map gives
        // 0, skips the switch and ends with null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // A layout this mapper knows must have its root tagged, so a null tag throws instead
            // of returning null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // The tag must equal the exact "layout/<name>_0" string. A tag from any other
                    // layout throws IllegalArgumentException that shows the tag it received.
                    if("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/dialog_module_info_0".equals(tag)) {
                        return new DialogModuleInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_module_info is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/dialog_rewarded_0".equals(tag)) {
                        return new DialogRewardedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/dialog_subscription_management_0".equals(tag)) {
                        return new DialogSubscriptionManagementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_subscription_management is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new FragmentSettingsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a missing tag throws, and
            // otherwise the method goes on to return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // This is the reverse of the tag checks in getDataBinder. Calling equals on the literal
        // means a null tag just falls through and gets 0 rather than throwing.
        if ("layout/activity_main_0".equals(tag)) return LayoutRes.activity_main;
        if ("layout/dialog_module_info_0".equals(tag)) return LayoutRes.dialog_module_info;
        if ("layout/dialog_rewarded_0".equals(tag)) return LayoutRes.dialog_rewarded;
        if ("layout/dialog_subscription_management_0".equals(tag)) return LayoutRes.dialog_subscription_management;
        if ("layout/fragment_home_0".equals(tag)) return LayoutRes.fragment_home;
        if ("layout/fragment_settings_0".equals(tag)) return LayoutRes.fragment_settings;
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only these three BindingVariables ids have names here, and any other id gives null.
        if (localId == BindingVariables._all) return "_all";
        if (localId == BindingVariables.moduleInfo) return "moduleInfo";
        if (localId == BindingVariables.enabled) return "enabled";
        return null;
    }
}
