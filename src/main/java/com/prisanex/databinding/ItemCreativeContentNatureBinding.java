/*
 * Binds the item_creative_content_nature layout, whose root is a LinearLayout holding one required
 * ImageView. inflate builds the tree and hands the root to bind. bind returns a binding only if
 * that image view is found, and otherwise throws a NullPointerException naming the id.
 */
package com.prisanex.databinding;

import app.drawables.ViewIds;
import app.drawables.LayoutIds;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCreativeContentNatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView natureImage;

  private ItemCreativeContentNatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView natureImage) {
    this.rootView = rootView;
    this.natureImage = natureImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreativeContentNatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreativeContentNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout root itself. Attaching,
    // when asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_creative_content_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreativeContentNatureBinding bind(@NonNull View rootView) {
    // Any required child view that is missing breaks out to the error below.
    int id;
    missingId: {
      id = ViewIds.itemCreativeNatureImage;
      ImageView natureImage = ViewBindings.findChildViewById(rootView, id);
      if (natureImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemCreativeContentNatureBinding((LinearLayout) rootView, natureImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
