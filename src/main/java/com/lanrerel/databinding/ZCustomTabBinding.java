/*
 * Binds a layout that consists of a single TextView, so no child lookup takes place. inflate
 * builds it from LayoutIds.z_custom_tab and calls bind, which casts the root and stores it both as
 * rootView and as text.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import app.resources.LayoutIds;

public final class ZCustomTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ZCustomTabBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.z_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZCustomTabBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException, because this layout has no
    // children to search.
    TextView text = (TextView) rootView;
    return new ZCustomTabBinding(text, text);
  }
}
