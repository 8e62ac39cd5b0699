/*
 * Binds a rating layout rooted in a ConstraintLayout, including a nested layout that is wrapped in
 * its own RDialogRateThanksBinding. inflate builds the tree from LayoutIds.r_dialog_rate and calls
 * bind. bind resolves each child by id in turn. For the nested part it finds the root view and
 * then delegates to RDialogRateThanksBinding.bind, so a gap inside that part is reported by the
 * nested binding. The root is stored twice, as rootView and as container.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class RDialogRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMaybeLater;

  @NonNull
  public final TextView btnRateNow;

  /**
   * The same object as rootView. Both are filled from the one cast in bind, so getRoot() ==
   * container.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final AppCompatImageView imageMainBg;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final RDialogRateThanksBinding rDialogRateThanks;

  @NonNull
  public final ScaleRatingBar rateBar;

  @NonNull
  public final TextView rateTitle;

  /**
   * container is the last parameter although it is declared as the third field. Calls must pass it
   * in this order.
   */
  private RDialogRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMaybeLater,
      @NonNull TextView btnRateNow,
      @NonNull Guideline guideline, @NonNull Guideline guideline5,
      @NonNull AppCompatImageView imageMainBg, @NonNull ConstraintLayout mainLayout,
      @NonNull RDialogRateThanksBinding rDialogRateThanks, @NonNull ScaleRatingBar rateBar,
      @NonNull TextView rateTitle, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnRateNow = btnRateNow;
    this.container = container;
    this.guideline = guideline;
    this.guideline5 = guideline5;
    this.imageMainBg = imageMainBg;
    this.mainLayout = mainLayout;
    this.rDialogRateThanks = rDialogRateThanks;
    this.rateBar = rateBar;
    this.rateTitle = rateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the inflated root rather than the parent.
    // addView attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.r_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RDialogRateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppIds.btnMaybeLater;
      TextView btnMaybeLater = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = AppIds.btnRateNow;
      TextView btnRateNow = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRateNow == null) {
        break missingId;
      }

      // The field guideline is read from the id guideline3, while guideline5 uses an id matching
      // its name.
      id = AppIds.guideline3;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = AppIds.guideline5;
      Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = AppIds.image_main_bg;
      AppCompatImageView imageMainBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageMainBg == null) {
        break missingId;
      }

      id = AppIds.main_layout;
      ConstraintLayout mainLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = AppIds.r_dialog_rate_thanks;
      // Kept as a plain View because its children are bound by RDialogRateThanksBinding on the
      // next line. That call runs before rateBar is looked up, so a child missing from the nested
      // part is reported ahead of a missing rateBar.
      View rDialogRateThanks = ViewBindings.findChildViewById(rootView, id);
      if (rDialogRateThanks == null) {
        break missingId;
      }
      RDialogRateThanksBinding bindingRDialogRateThanks = RDialogRateThanksBinding.bind(rDialogRateThanks);

      // image_main_bg and rateTitle are also looked up inside the nested part by
      // RDialogRateThanksBinding. Here the search covers everything under rootView and takes the
      // first match it finds.
      id = AppIds.rateBar;
      ScaleRatingBar rateBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = AppIds.rateTitle;
      TextView rateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      // The root layout is also exposed as the container field
      ConstraintLayout container = (ConstraintLayout) rootView;
      return new RDialogRateBinding(container, btnMaybeLater, btnRateNow,
          guideline, guideline5, imageMainBg, mainLayout, bindingRDialogRateThanks,
          rateBar, rateTitle, container);
    }
    // Reached only through a break. id then names the first view missing at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
