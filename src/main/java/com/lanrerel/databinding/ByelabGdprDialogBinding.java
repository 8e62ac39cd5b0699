/*
 * Binds a layout rooted in a RelativeLayout and exposes eight child views as final fields: text
 * views, one AppCompatButton and several images. inflate builds the tree from
 * LayoutIds.byelab_gdpr_dialog and passes the root to bind. bind looks every child up by id and
 * constructs the binding only when none is missing. The fields never change after construction.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ByelabGdprDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, not a button class, so only TextView members are available through this
   * field.
   */
  @NonNull
  public final TextView btnTap;

  @NonNull
  public final TextView btnThanks;

  @NonNull
  public final AppCompatButton btnYes;

  @NonNull
  public final ImageView imageConsentChecked;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtDialog;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView imageTop;

  private ByelabGdprDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnTap,
      @NonNull TextView btnThanks, @NonNull AppCompatButton btnYes,
      @NonNull ImageView imageConsentChecked, @NonNull ImageView imageView,
      @NonNull TextView txtDialog, @NonNull TextView txtTitle, @NonNull ImageView imageTop) {
    this.rootView = rootView;
    this.btnTap = btnTap;
    this.btnThanks = btnThanks;
    this.btnYes = btnYes;
    this.imageConsentChecked = imageConsentChecked;
    this.imageView = imageView;
    this.txtDialog = txtDialog;
    this.txtTitle = txtTitle;
    this.imageTop = imageTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByelabGdprDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByelabGdprDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the inflated root. The parent, if any,
    // only supplies layout parameters. Attaching is left to addView below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.byelab_gdpr_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByelabGdprDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id first, so a break out of this labelled block leaves id set to the
    // first missing view. That is the id the exception reports.
    missingId: {
      id = AppIds.btn_tap;
      TextView btnTap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTap == null) {
        break missingId;
      }

      id = AppIds.btn_thanks;
      TextView btnThanks = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnThanks == null) {
        break missingId;
      }

      id = AppIds.btn_yes;
      AppCompatButton btnYes = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = AppIds.image_consent_checked;
      ImageView imageConsentChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageConsentChecked == null) {
        break missingId;
      }

      id = AppIds.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = AppIds.txt_dialog;
      TextView txtDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      id = AppIds.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The field imageTop is read from the id zugar_image_top, not from an id matching its own
      // name. A missing view is reported under that id name.
      id = AppIds.zugar_image_top;
      ImageView imageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTop == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, so binding a view of another root class throws
      // ClassCastException after all children were found.
      return new ByelabGdprDialogBinding((RelativeLayout) rootView, btnTap, btnThanks, btnYes,
          imageConsentChecked, imageView, txtDialog, txtTitle, imageTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
