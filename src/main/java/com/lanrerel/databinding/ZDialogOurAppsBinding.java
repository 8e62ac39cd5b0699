/*
 * Holds typed references to the views of the z_dialog_our_apps layout: a LinearLayout root, two
 * TextViews, a RecyclerView and a TabLayout. Both inflate overloads end in bind(), which looks up
 * each child by id in a fixed order. It builds the holder only when all four children are found;
 * otherwise it throws, naming the first id that was missing.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ZDialogOurAppsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStore;

  @NonNull
  public final RecyclerView rvApps;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  private ZDialogOurAppsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStore,
      @NonNull RecyclerView rvApps, @NonNull TabLayout tabLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnStore = btnStore;
    this.rvApps = rvApps;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZDialogOurAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZDialogOurAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so the parent supplies only layout params. The
    // addView below does the attaching, which means parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(LayoutIds.z_dialog_our_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZDialogOurAppsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    // For example, if rvApps is absent, id is AppIds.rvApps and the btnStore already found is
    // discarded.
    missingId: {
      id = AppIds.btnStore;
      TextView btnStore = ViewBindings.findChildViewById(rootView, id);
      if (btnStore == null) {
        break missingId;
      }

      id = AppIds.rvApps;
      RecyclerView rvApps = ViewBindings.findChildViewById(rootView, id);
      if (rvApps == null) {
        break missingId;
      }

      id = AppIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppIds.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ZDialogOurAppsBinding((LinearLayout) rootView, btnStore, rvApps, tabLayout,
          txtTitle);
    }
    // getResourceName turns the int id into its package:type/name form, which gives a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
