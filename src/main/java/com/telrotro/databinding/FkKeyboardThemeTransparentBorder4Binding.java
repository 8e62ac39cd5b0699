/*
 * Binds the layout fk_keyboard_theme_transparent_border_4 to typed fields. Both inflate overloads
 * produce the tree and pass it to bind, and bind also accepts a tree inflated elsewhere. The
 * keyboard child is required, and the root doubles as container.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotro.android.LatinKeyboardViewEnglish;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FkKeyboardThemeTransparentBorder4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatinKeyboardViewEnglish keyboard;

  /**
   * Same object as the root; bind fills both from one cast root view.
   */
  @NonNull
  public final LinearLayout container;

  private FkKeyboardThemeTransparentBorder4Binding(@NonNull LinearLayout rootView,
      @NonNull LatinKeyboardViewEnglish keyboard, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkKeyboardThemeTransparentBorder4Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkKeyboardThemeTransparentBorder4Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters without receiving the view. The optional addView below
    // does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(Layouts.fk_keyboard_theme_transparent_border_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkKeyboardThemeTransparentBorder4Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = Ids.keyboard;
      LatinKeyboardViewEnglish keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new FkKeyboardThemeTransparentBorder4Binding((LinearLayout) rootView, keyboard,
          container);
    }
    // Reached only when the keyboard lookup returned null, so id holds Ids.keyboard and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
