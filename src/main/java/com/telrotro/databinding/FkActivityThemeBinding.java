/*
 * View binding for the theme screen: typed references to the root ConstraintLayout and five child
 * views. bind finds each child by id in a fixed order and throws NullPointerException naming the
 * first missing id; inflate never attaches during inflation but adds the root to the parent on
 * request.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Created only via bind, since the constructor is private.
 */
public final class FkActivityThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rcThemes;

  @NonNull
  public final TextView toolbarTitle;

  private FkActivityThemeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout bottomContainer, @NonNull ImageView ivBack,
      @NonNull RecyclerView rcThemes, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.bg = bg;
    this.bottomContainer = bottomContainer;
    this.ivBack = ivBack;
    this.rcThemes = rcThemes;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root, which is passed to bind.
    View root = inflater.inflate(Layouts.fk_activity_theme, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkActivityThemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The first absent view in this order is the one reported.
    missingId: {
      id = Ids.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = Ids.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = Ids.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The id rc_themes binds the rcThemes list.
      id = Ids.rc_themes;
      RecyclerView rcThemes = ViewBindings.findChildViewById(rootView, id);
      if (rcThemes == null) {
        break missingId;
      }

      id = Ids.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FkActivityThemeBinding((ConstraintLayout) rootView, bg, bottomContainer, ivBack,
          rcThemes, toolbarTitle);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
