/*
 * View binding for the main screen, whose root DrawerLayout is exposed both as the root and as
 * drawer. Its one child, main_content, is wrapped in its own nested binding, so lookups inside it
 * belong to FkMainContentBinding.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FkActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final FkMainContentBinding mainContent;

  private FkActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull FkMainContentBinding mainContent) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.mainContent = mainContent;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so root is the layout's own root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(Layouts.fk_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the drawer, so this step cannot report a missing id; a root of another
      // type throws ClassCastException.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = Ids.main_content;
      View mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }
      // The nested bind may throw its own error for views missing inside main_content.
      FkMainContentBinding binding_mainContent = FkMainContentBinding.bind(mainContent);

      return new FkActivityMainBinding((DrawerLayout) rootView, drawer, binding_mainContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
