/*
 * Binds the item_creative_header_profile layout, which exposes no child views. The binding only
 * wraps the ConstraintLayout root, so bind performs no id lookups and cannot fail for a missing
 * view.
 */
package com.prisanex.databinding;

import app.drawables.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCreativeHeaderProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCreativeHeaderProfileBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.item_creative_header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeHeaderProfileBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be wrapped into a
    // binding whose @NonNull root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is any other view type.
    return new ItemCreativeHeaderProfileBinding((ConstraintLayout) rootView);
  }
}
