/*
 * View binding for the permission item layout. inflate inflates without attaching, adds the view
 * itself when asked, then passes the root to bind. bind looks up the image and the two text views
 * by id and throws if any one is missing.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.IdResources;
import resources.LayoutIds;

public final class AcItemPermissionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageSource;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textTitle;

    private AcItemPermissionBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull AppCompatImageView imageSource,
                                    @NonNull TextView textDesc, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageSource = imageSource;
        this.textDesc = textDesc;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcItemPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcItemPermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params, and
        // addView then does the attaching.
        View root = inflater.inflate(LayoutIds.ac_item_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcItemPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it tests the result, so break leaves the id of the first
        // missing view. For example, if text_desc is missing, the error names text_desc and
        // text_title is never looked up.
        missingId: {
            id = IdResources.image_source;
            AppCompatImageView imageSource = ViewBindings.findChildViewById(rootView, id);
            if (imageSource == null) {
                break missingId;
            }

            id = IdResources.text_desc;
            TextView textDesc = ViewBindings.findChildViewById(rootView, id);
            if (textDesc == null) {
                break missingId;
            }

            id = IdResources.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new AcItemPermissionBinding((ConstraintLayout) rootView, imageSource, textDesc,
                    textTitle);
        }
        // Turns the numeric id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
