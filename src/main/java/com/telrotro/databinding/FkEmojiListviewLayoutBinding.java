/*
 * View binding for the fk_emoji_listview_layout layout, a single RelativeLayout that serves both
 * as the root and as emojiListLayout. inflate creates the view detached, adds it to parent on
 * request, and passes it to bind, which only checks for null and casts.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;

public final class FkEmojiListviewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emojiListLayout;

  private FkEmojiListviewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emojiListLayout) {
    this.rootView = rootView;
    this.emojiListLayout = emojiListLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkEmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkEmojiListviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached yields the layout root rather than parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(Layouts.fk_emoji_listview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkEmojiListviewLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, a null root is the only failure checked here. A root of
    // another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout emojiListLayout = (RelativeLayout) rootView;

    return new FkEmojiListviewLayoutBinding((RelativeLayout) rootView, emojiListLayout);
  }
}
