/*
 * Binds a layout with a LinearLayout root and exposes one image and two text views as fields.
 * inflate builds the tree from LayoutIds.item_tutor and passes it to bind. bind finds tutImg,
 * txtDesc and txtTitle in that order and throws on the first that is absent. Each instance keeps
 * the same view references for its whole life.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ItemTutorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tutImg;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private ItemTutorBinding(@NonNull LinearLayout rootView, @NonNull ImageView tutImg,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.tutImg = tutImg;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout parameters, because attachToRoot is false and the inflater
    // therefore returns the new root. addView below performs any attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.item_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently searched. When a lookup returns null, the break carries
    // that value to the exception below.
    missingId: {
      id = AppIds.tutImg;
      ImageView tutImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tutImg == null) {
        break missingId;
      }

      id = AppIds.txtDesc;
      TextView txtDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = AppIds.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The three children may sit anywhere below
      // it, because the search goes through all descendants.
      return new ItemTutorBinding((LinearLayout) rootView, tutImg, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
