/*
 * View binding for the fk_emojicon_grid layout, whose root GridView is exposed twice: through
 * getRoot() and as emojiconGrid. Both inflate overloads end in bind, which null-checks the root
 * and casts it.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;

public final class FkEmojiconGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView emojiconGrid;

  private FkEmojiconGridBinding(@NonNull GridView rootView, @NonNull GridView emojiconGrid) {
    this.rootView = rootView;
    this.emojiconGrid = emojiconGrid;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FkEmojiconGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkEmojiconGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the GridView. addView below does the
    // attaching, and a null parent there throws.
    View root = inflater.inflate(Layouts.fk_emojicon_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkEmojiconGridBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so no child lookup is needed.
    GridView emojiconGrid = (GridView) rootView;

    return new FkEmojiconGridBinding((GridView) rootView, emojiconGrid);
  }
}
