/*
 * Binds the layout fk_setting_menu_item, whose ConstraintLayout root holds an icon and a title.
 * inflate builds the tree and hands it to bind. bind looks up the icon, reuses the root as
 * container, and then looks up the title, throwing on the first view that is absent.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FkSettingMenuItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Same object as the root; bind assigns the cast root view here.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView menuTitle;

  private FkSettingMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView menuIcon, @NonNull ConstraintLayout container,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuIcon = menuIcon;
    this.container = container;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkSettingMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkSettingMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters in this call. The addView below attaches the view, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(Layouts.fk_setting_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkSettingMenuItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to the error below.
    int id;
    missingId: {
      // Field names differ from the layout ids: menuIcon comes from im_menu_icon and menuTitle
      // from tv_menu_title.
      id = Ids.im_menu_icon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      // Taken from the root by a cast, so a root of another type throws ClassCastException here,
      // after the icon has already been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = Ids.tv_menu_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new FkSettingMenuItemBinding((ConstraintLayout) rootView, menuIcon, container,
          menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
