/*
 * View binding for the photo screen: typed references to the root ConstraintLayout and eight child
 * views. inflate never attaches during inflation, adds the root to the parent only on request and
 * passes it to bind. bind finds each child by id in a fixed order and throws NullPointerException
 * naming the first one missing.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Built only through bind, as the constructor is private.
 */
public final class FkActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyBtn;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivKeyboardImg;

  @NonNull
  public final ImageView ivKeyboardPreview;

  @NonNull
  public final AppCompatButton rotateBtn;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPickPhoto;

  private FkActivityPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyBtn, @NonNull LinearLayout bottomContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivKeyboardImg,
      @NonNull ImageView ivKeyboardPreview, @NonNull AppCompatButton rotateBtn,
      @NonNull TextView toolbarTitle, @NonNull TextView tvPickPhoto) {
    // Stores the references bind has already checked for null.
    this.rootView = rootView;
    this.applyBtn = applyBtn;
    this.bottomContainer = bottomContainer;
    this.ivBack = ivBack;
    this.ivKeyboardImg = ivKeyboardImg;
    this.ivKeyboardPreview = ivKeyboardPreview;
    this.rotateBtn = rotateBtn;
    this.toolbarTitle = toolbarTitle;
    this.tvPickPhoto = tvPickPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes root the inflated layout's root, not the parent.
    View root = inflater.inflate(Layouts.fk_activity_photo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkActivityPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // When several views are absent, the earliest in this order is the one reported.
    missingId: {
      id = Ids.applyBtn;
      AppCompatButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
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

      // Two separate ids, iv_keyboard_img and iv_keyboard_preview, feed two different image
      // fields.
      id = Ids.iv_keyboard_img;
      ImageView ivKeyboardImg = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardImg == null) {
        break missingId;
      }

      id = Ids.iv_keyboard_preview;
      ImageView ivKeyboardPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboardPreview == null) {
        break missingId;
      }

      id = Ids.rotateBtn;
      AppCompatButton rotateBtn = ViewBindings.findChildViewById(rootView, id);
      if (rotateBtn == null) {
        break missingId;
      }

      id = Ids.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = Ids.tv_pick_photo;
      TextView tvPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPickPhoto == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FkActivityPhotoBinding((ConstraintLayout) rootView, applyBtn, bottomContainer,
          ivBack, ivKeyboardImg, ivKeyboardPreview, rotateBtn, toolbarTitle, tvPickPhoto);
    }
    // Uses the id of the lookup that failed to name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
