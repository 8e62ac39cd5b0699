/*
 * View binding for the fk_key_preview_layout layout, whose whole content is a single TextView root
 * with no child fields. inflate creates it detached, attaches it to parent on request, then bind
 * null-checks and casts the root.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;

public final class FkKeyPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private FkKeyPreviewLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FkKeyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkKeyPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the TextView itself is returned. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(Layouts.fk_key_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkKeyPreviewLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    return new FkKeyPreviewLayoutBinding((TextView) rootView);
  }
}
