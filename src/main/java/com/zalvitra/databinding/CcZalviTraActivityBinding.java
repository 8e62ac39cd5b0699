/*
 * Wraps only the root of the layout, with no child views, and casts it, so the root must be a
 * LinearLayout.
 */
package com.zalvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dialer.LayoutIds;

/** View binding of cc_zalvi_tra_activity. */
public final class CcZalviTraActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CcZalviTraActivityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CcZalviTraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until it is added to a
    // container.
    View root = inflater.inflate(LayoutIds.cc_zalvi_tra_activity, null, false);
    return new CcZalviTraActivityBinding((LinearLayout) root);
  }
}
