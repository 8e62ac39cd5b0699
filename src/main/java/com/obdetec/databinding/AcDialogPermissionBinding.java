/*
 * Holds typed references to the views of the permission dialog layout: a ConstraintLayout root
 * with a guideline, two images, a list and two texts. Both inflate overloads end in bind, which
 * looks up each child by id. bind builds the holder only when all six children are found. The
 * fields are final, so the holder does not change after bind returns it.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import resources.IdResources;
import resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcDialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageBg;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView rvPermissionItems;

  @NonNull
  public final TextView textContinue;

  @NonNull
  public final TextView textPermission;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcDialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageBg,
      @NonNull AppCompatImageView imageClose, @NonNull RecyclerView rvPermissionItems,
      @NonNull TextView textContinue, @NonNull TextView textPermission) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageBg = imageBg;
    this.imageClose = imageClose;
    this.rvPermissionItems = rvPermissionItems;
    this.textContinue = textContinue;
    this.textPermission = textPermission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcDialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcDialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand below, so the returned root is always
    // the inflated view and never the parent. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(LayoutIds.ac_dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcDialogPermissionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The guideline field is filled from the guideline3 id.
      id = IdResources.guideline3;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = IdResources.image_bg;
      AppCompatImageView imageBg = ViewBindings.findChildViewById(rootView, id);
      if (imageBg == null) {
        break missingId;
      }

      id = IdResources.image_close;
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = IdResources.rv_permission_items;
      RecyclerView rvPermissionItems = ViewBindings.findChildViewById(rootView, id);
      if (rvPermissionItems == null) {
        break missingId;
      }

      id = IdResources.text_continue;
      TextView textContinue = ViewBindings.findChildViewById(rootView, id);
      if (textContinue == null) {
        break missingId;
      }

      id = IdResources.text_permission;
      TextView textPermission = ViewBindings.findChildViewById(rootView, id);
      if (textPermission == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new AcDialogPermissionBinding((ConstraintLayout) rootView, guideline, imageBg,
          imageClose, rvPermissionItems, textContinue, textPermission);
    }
    // id still holds the value assigned just before the break, so the message names the first
    // missing view. For example, if image_close is absent, the guideline3 and image_bg checks
    // passed and id is image_close.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException that carries the resource name of the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
