/*
 * Gives typed access to a keyboard theme layout whose LinearLayout root contains a keyboard view.
 * Both inflate overloads build the view tree from the layout resource and hand it to bind. bind
 * looks up the keyboard by ID and throws if it is absent, so a returned binding has every field
 * set.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrotro.android.LatinKeyboardViewEnglish;

import app.res3.Ids;
import app.res3.Layouts;

public final class FkKeyboardThemeCircle6Binding implements ViewBinding {

  @NonNull private final LinearLayout root;

  @NonNull public final LatinKeyboardViewEnglish keyboard;

  /**
   * Holds the same object as root; no separate container view is looked up.
   */
  @NonNull public final LinearLayout container;

  private FkKeyboardThemeCircle6Binding(
      @NonNull LinearLayout root,
      @NonNull LatinKeyboardViewEnglish keyboard,
      @NonNull LinearLayout container) {
    this.root = root;
    this.keyboard = keyboard;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FkKeyboardThemeCircle6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, leaving the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkKeyboardThemeCircle6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(Layouts.fk_keyboard_theme_circle_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkKeyboardThemeCircle6Binding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // Stored in id so the error path below can name the view that was not found.
      id = Ids.keyboard;
      LatinKeyboardViewEnglish keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // The root layout also serves as the container.
      LinearLayout container = (LinearLayout) rootView;
      return new FkKeyboardThemeCircle6Binding(container, keyboard, container);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
