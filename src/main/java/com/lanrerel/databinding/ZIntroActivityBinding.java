/*
 * Holds typed references to twelve views inside the z_intro_activity layout, whose root must be a
 * LinearLayout. The root includes two LinearLayout containers, a ConstraintLayout, a Guideline, a
 * ShapeableImageView, four LottieAnimationViews and three TextViews. Both inflate overloads
 * inflate the layout without attaching it, optionally call addView on the parent, and then call
 * bind(). bind() looks up each view by id, one after another in declaration order, and builds the
 * holder only if all twelve are found. Otherwise it throws a NullPointerException that names the
 * first id that failed.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ZIntroActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayout customViewContainer;

  @NonNull
  public final ConstraintLayout defaultContainer;

  /**
   * A Guideline is a View, so it is found by id and required like the others. bind() fails if the
   * layout has none.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final LottieAnimationView lottieLogo;

  @NonNull
  public final LottieAnimationView lottieLogoText;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtTitle;

  /**
   * Every argument is stored unchanged. bind() is the only caller shown, and it passes only views
   * it has found.
   */
  private ZIntroActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout customViewContainer,
      @NonNull ConstraintLayout defaultContainer, @NonNull Guideline guideline6,
      @NonNull ShapeableImageView ivAppIcon, @NonNull LottieAnimationView lottieBg,
      @NonNull LottieAnimationView lottieLoading, @NonNull LottieAnimationView lottieLogo,
      @NonNull LottieAnimationView lottieLogoText, @NonNull TextView txtDesc,
      @NonNull TextView txtLoading, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.customViewContainer = customViewContainer;
    this.defaultContainer = defaultContainer;
    this.guideline6 = guideline6;
    this.ivAppIcon = ivAppIcon;
    this.lottieBg = lottieBg;
    this.lottieLoading = lottieLoading;
    this.lottieLogo = lottieLogo;
    this.lottieLogoText = lottieLogoText;
    this.txtDesc = txtDesc;
    this.txtLoading = txtLoading;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZIntroActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZIntroActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent provides layout params but
    // does not take the view yet.
    View root = inflater.inflate(LayoutIds.z_intro_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZIntroActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. The id
    // variable then still holds the value that failed.
    missingId: {
      id = AppIds.bottomContainer;
      // findChildViewById searches the descendants of rootView, not rootView itself, and finds
      // nothing if rootView is not a ViewGroup. In that case this first lookup fails and the
      // message names bottomContainer.
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = AppIds.customViewContainer;
      LinearLayout customViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (customViewContainer == null) {
        break missingId;
      }

      id = AppIds.defaultContainer;
      ConstraintLayout defaultContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultContainer == null) {
        break missingId;
      }

      id = AppIds.guideline6;
      // The generic return type is cast to the declared type on assignment. If a view carrying
      // this id has another class, a ClassCastException is thrown here instead of the missing-view
      // error.
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      // From here on the ids use underscore names (iv_app_icon, lottie_bg and so on), while the
      // fields use camel case. The lookups use the id names, the fields the camel names.
      id = AppIds.iv_app_icon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = AppIds.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = AppIds.lottie_loading;
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
        break missingId;
      }

      // The lookup order decides which id is reported. For example, if both lottie_logo and
      // txt_title are missing, the break happens here and the message names lottie_logo.
      id = AppIds.lottie_logo;
      LottieAnimationView lottieLogo = ViewBindings.findChildViewById(rootView, id);
      if (lottieLogo == null) {
        break missingId;
      }

      id = AppIds.lottie_logo_text;
      LottieAnimationView lottieLogoText = ViewBindings.findChildViewById(rootView, id);
      if (lottieLogoText == null) {
        break missingId;
      }

      id = AppIds.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = AppIds.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      id = AppIds.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException even when
      // all children were found.
      return new ZIntroActivityBinding((LinearLayout) rootView, bottomContainer,
          customViewContainer, defaultContainer, guideline6, ivAppIcon, lottieBg, lottieLoading,
          lottieLogo, lottieLogoText, txtDesc, txtLoading, txtTitle);
    }
    // id still holds the failed lookup's value, which getResourceName renders as package:type/name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
