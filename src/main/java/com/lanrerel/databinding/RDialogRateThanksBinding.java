/*
 * Binds a layout rooted in a ConstraintLayout with two images and one title text as fields. It can
 * be inflated on its own from LayoutIds.r_dialog_rate_thanks, and RDialogRateBinding.bind also
 * calls bind on a view nested inside its own tree. In both cases bind requires all three ids under
 * the given root and throws naming the first missing one.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class RDialogRateThanksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageMainBg;

  @NonNull
  public final ImageView imageThanksBg;

  @NonNull
  public final TextView rateTitle;

  private RDialogRateThanksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageMainBg, @NonNull ImageView imageThanksBg,
      @NonNull TextView rateTitle) {
    this.rootView = rootView;
    this.imageMainBg = imageMainBg;
    this.imageThanksBg = imageThanksBg;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RDialogRateThanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RDialogRateThanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. Any attaching is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.r_dialog_rate_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RDialogRateThanksBinding bind(@NonNull View rootView) {
    int id;
    // The search runs only under the view passed in. When called from RDialogRateBinding, views
    // with the same ids elsewhere in the outer layout are not seen.
    missingId: {
      id = AppIds.image_main_bg;
      ImageView imageMainBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMainBg == null) {
        break missingId;
      }

      id = AppIds.image_thanks_bg;
      ImageView imageThanksBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThanksBg == null) {
        break missingId;
      }

      id = AppIds.rateTitle;
      TextView rateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new RDialogRateThanksBinding((ConstraintLayout) rootView, imageMainBg, imageThanksBg,
          rateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
