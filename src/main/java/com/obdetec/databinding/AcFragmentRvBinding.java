/*
 * Holds the single RecyclerView of a LinearLayout-rooted list layout. inflate adds the root to the
 * parent itself when asked, then calls bind. bind throws if the list view is absent.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import resources.IdResources;
import resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcFragmentRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMenuItems;

  private AcFragmentRvBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMenuItems) {
    this.rootView = rootView;
    this.rvMenuItems = rvMenuItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. The root is added to parent below only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(LayoutIds.ac_fragment_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFragmentRvBinding bind(@NonNull View rootView) {
    int id = IdResources.rv_menu_items;
    RecyclerView rvMenuItems = ViewBindings.findChildViewById(rootView, id);
    if (rvMenuItems == null) {
      // The message carries the resource name of rv_menu_items, the only id looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a LinearLayout.
    return new AcFragmentRvBinding((LinearLayout) rootView, rvMenuItems);
  }
}
