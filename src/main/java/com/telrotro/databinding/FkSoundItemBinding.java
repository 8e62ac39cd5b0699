/*
 * Holds the three views of one sound row so callers reach them without looking them up again.
 * inflate creates the layout and hands it to bind, which finds each child by id and fails at once
 * if any is missing. The root must be a ConstraintLayout, because bind casts it.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** Binds one row of the sound list: its name, the play button and the apply button. */
public final class FkSoundItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView btnPlay;

  private FkSoundItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSoundName,
      @NonNull TextView btnApply, @NonNull ImageView btnPlay) {
    this.rootView = rootView;
    this.tvSoundName = tvSoundName;
    this.btnApply = btnApply;
    this.btnPlay = btnPlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives the root layout params from the parent, and adding it
    // afterwards lets the caller choose whether to attach. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(Layouts.fk_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkSoundItemBinding bind(@NonNull View rootView) {
    // The field names differ from the ids: tvSoundName comes from sound_title, btnApply from
    // sound_apply and btnPlay from icon.
    TextView tvSoundName = ViewBindings.findChildViewById(rootView, Ids.sound_title);
    TextView btnApply = ViewBindings.findChildViewById(rootView, Ids.sound_apply);
    ImageView btnPlay = ViewBindings.findChildViewById(rootView, Ids.icon);
    // All three views are required. A layout without any of them ends in a NullPointerException
    // here, rather than in a binding with null fields.
    if (tvSoundName == null || btnApply == null || btnPlay == null) {
      throw new NullPointerException("Missing required view in fk_sound_item");
    }
    return new FkSoundItemBinding((ConstraintLayout) rootView, tvSoundName, btnApply, btnPlay);
  }
}
