/*
 * Wraps a popup layout whose LinearLayout root holds a close button and a keyboard view, giving
 * typed access to both. Both inflate overloads build the view tree from the layout resource and
 * pass the root to bind. bind finds each child by ID and throws if one is absent, so a returned
 * binding has every field set.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrotro.android.LatinKeyboardViewEnglish;

import app.res3.Layouts;

public final class FkKeyboardPopupLayoutBinding implements ViewBinding {

  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, so a root of any other type
   * fails with a ClassCastException.
   */
  @NonNull private final LinearLayout root;

  @NonNull public final ImageButton closeButton;

  @NonNull public final LatinKeyboardViewEnglish keyboardView;

  private FkKeyboardPopupLayoutBinding(
      @NonNull LinearLayout root,
      @NonNull ImageButton closeButton,
      @NonNull LatinKeyboardViewEnglish keyboardView) {
    this.root = root;
    this.closeButton = closeButton;
    this.keyboardView = keyboardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FkKeyboardPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkKeyboardPopupLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent only supplies layout params and bind gets the same
    // root either way. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(Layouts.fk_keyboard_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkKeyboardPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so the error path names whichever view was missing. For
      // example, it names the keyboard view when only the close button is found.
      id = android.R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = android.R.id.keyboardView;
      LatinKeyboardViewEnglish keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      return new FkKeyboardPopupLayoutBinding((LinearLayout) rootView, closeButton, keyboardView);
    }
    // Converts the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
