/*
 * Holds typed references to eight views inside an inflated layout whose root is a LinearLayout, so
 * callers use fields instead of repeated id lookups. Both inflate overloads build the tree from
 * LayoutIds.byelab_admost_layout_native_banner_large and hand its root to bind. bind finds each
 * required child by id and calls the private constructor only when every lookup succeeds. Because
 * of that, an instance never holds a null view, and its fields are fixed once built.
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
import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ByelabAdmostLayoutNativeBannerLargeBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. bind fills it by casting the view it
   * receives to LinearLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final ImageView adBack;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final LinearLayout adLinearLayout;

  @NonNull
  public final ImageView adPrivacyIcon;

  private ByelabAdmostLayoutNativeBannerLargeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView adAppIcon, @NonNull TextView adAttribution, @NonNull ImageView adBack,
      @NonNull TextView adBody, @NonNull AppCompatButton adCallToAction,
      @NonNull TextView adHeadline, @NonNull LinearLayout adLinearLayout,
      @NonNull ImageView adPrivacyIcon) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adAttribution = adAttribution;
    this.adBack = adBack;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adLinearLayout = adLinearLayout;
    this.adPrivacyIcon = adPrivacyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ByelabAdmostLayoutNativeBannerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to be resolved against until
    // the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ByelabAdmostLayoutNativeBannerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated for it. attachToRoot
    // stays false because LayoutInflater would otherwise return the parent, while bind needs the
    // inflated root. Attaching is done by hand below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.byelab_admost_layout_native_banner_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ByelabAdmostLayoutNativeBannerLargeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view's id. Lookups run in field order and stop at the first miss. A view found under the
    // right id but of another class fails its cast instead of breaking.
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

      id = AppIds.ad_back;
      ImageView adBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adBack == null) {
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

      id = AppIds.ad_linearLayout;
      LinearLayout adLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLinearLayout == null) {
        break missingId;
      }

      id = AppIds.ad_privacy_icon;
      ImageView adPrivacyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adPrivacyIcon == null) {
        break missingId;
      }

      return new ByelabAdmostLayoutNativeBannerLargeBinding((LinearLayout) rootView, adAppIcon,
          adAttribution, adBack, adBody, adCallToAction, adHeadline, adLinearLayout, adPrivacyIcon);
    }
    // Turns the numeric id into a name of the form package:type/entry, so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
