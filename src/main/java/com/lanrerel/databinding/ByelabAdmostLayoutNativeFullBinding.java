/*
 * Binds a layout whose root is a ConstraintLayout and keeps typed references to eight of its
 * descendants, among them a Guideline. inflate builds the tree from
 * LayoutIds.byelab_admost_layout_native_full and delegates to bind. bind resolves every required
 * id and builds an instance only when all are present, otherwise it throws. Callers get either a
 * complete binding or an exception, never a partly filled one.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ByelabAdmostLayoutNativeFullBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind fills it by casting its argument to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final ImageView adPrivacyIcon;

  /**
   * The Guideline counts as required like the other views, so a layout without guideline4 cannot
   * be bound even though the guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline4;

  private ByelabAdmostLayoutNativeFullBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull ImageView adImage, @NonNull ImageView adPrivacyIcon, @NonNull Guideline guideline4) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adImage = adImage;
    this.adPrivacyIcon = adPrivacyIcon;
    this.guideline4 = guideline4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByelabAdmostLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByelabAdmostLayoutNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflater returns the new root rather than the parent.
    // The optional addView below then attaches it, and that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(LayoutIds.byelab_admost_layout_native_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByelabAdmostLayoutNativeFullBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search so that, after a break, it names the view that was not
    // found. The checks run top to bottom and stop at the first null. If ad_app_icon and ad_image
    // are both absent, only ad_app_icon is reported.
    missingId: {
      id = AppIds.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = AppIds.ad_attribution;
      TextView adAttribution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = AppIds.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = AppIds.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = AppIds.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = AppIds.ad_image;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = AppIds.ad_privacy_icon;
      ImageView adPrivacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      id = AppIds.guideline4;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      return new ByelabAdmostLayoutNativeFullBinding((ConstraintLayout) rootView, adAppIcon,
          adAttribution, adBody, adCallToAction, adHeadline, adImage, adPrivacyIcon, guideline4);
    }
    // The resource name, for example package:id/ad_image, makes the message readable. The numeric
    // id alone would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
