/*
 * View binding for the fk_default_keyboard layout. Its root LinearLayout is exposed both as the
 * root and as container, and its child with id keyboard is a LatinKeyboardViewEnglish. inflate
 * always inflates without attaching, adds the view to parent itself when asked, then hands the
 * root to bind, which looks up the keyboard and fails at once if it is absent.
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

public final class FkDefaultKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LatinKeyboardViewEnglish keyboard;

  @NonNull
  public final LinearLayout container;

  private FkDefaultKeyboardBinding(@NonNull LinearLayout rootView,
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
  public static FkDefaultKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkDefaultKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself rather than parent,
    // while parent still supplies layout params. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(Layouts.fk_default_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkDefaultKeyboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = Ids.keyboard;
      LatinKeyboardViewEnglish keyboard = (LatinKeyboardViewEnglish) ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      // container is the root itself, cast a second time. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      return new FkDefaultKeyboardBinding((LinearLayout) rootView, keyboard, container);
    }
    // getResourceName turns the numeric id of the missing view into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
