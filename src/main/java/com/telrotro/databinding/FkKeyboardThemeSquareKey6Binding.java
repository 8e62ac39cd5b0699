/*
 * Binds the layout fk_keyboard_theme_square_key_6 to typed fields. Both inflate overloads build
 * the view tree and hand it to bind, which can also take a tree inflated elsewhere. bind requires
 * the keyboard child, and it fills container with the root view itself.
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

public final class FkKeyboardThemeSquareKey6Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatinKeyboardViewEnglish keyboard;

  /**
   * Holds the same object as the root, so changes to its layout or children also affect what
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  private FkKeyboardThemeSquareKey6Binding(@NonNull LinearLayout rootView,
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
  public static FkKeyboardThemeSquareKey6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkKeyboardThemeSquareKey6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false lets parent supply layout parameters only. The addView
    // below does the attaching, so passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(Layouts.fk_keyboard_theme_square_key_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkKeyboardThemeSquareKey6Binding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to the error below.
    int id;
    missingId: {
      id = Ids.keyboard;
      LatinKeyboardViewEnglish keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, so a root that is not a LinearLayout fails
      // with a ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      return new FkKeyboardThemeSquareKey6Binding((LinearLayout) rootView, keyboard, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
