/*
 * View binding for the after-call activity layout, a LinearLayout root that holds one
 * FragmentContainerView. inflate never attaches during inflation. It adds the root to the parent
 * only when asked and then hands it to bind, which requires the container to be present.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.IdResources;
import resources.LayoutIds;

public final class ActivityAfterCallMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentContainerView navHostFragment;

    private ActivityAfterCallMainBinding(@NonNull LinearLayout rootView,
                                         @NonNull FragmentContainerView navHostFragment) {
        this.rootView = rootView;
        this.navHostFragment = navHostFragment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterCallMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterCallMainBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false, so the parent only lends layout params, and addView
        // below attaches the root if requested.
        View root = inflater.inflate(LayoutIds.activity_after_call_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterCallMainBinding bind(@NonNull View rootView) {
        // This is the only required child. If the lookup finds nothing, the resource name is
        // resolved for the NullPointerException message.
        int id = IdResources.nav_host_fragment_content_after_call_main;
        FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
        if (navHostFragment == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Casting to LinearLayout requires that root type, or it throws ClassCastException.
        return new ActivityAfterCallMainBinding((LinearLayout) rootView, navHostFragment);
    }
}
