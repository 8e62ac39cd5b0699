/*
 * View binding for the keyboard settings screen: it holds typed references to the root
 * ConstraintLayout and eleven child views. inflate always inflates without attaching, attaches by
 * hand if asked and hands the root to bind. bind looks up each child by id in a fixed order and
 * throws NullPointerException naming the first id it cannot find, so a partly built binding never
 * exists.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class FkActivityKeyboardSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final LinearLayoutCompat btnEnableSound;

  @NonNull
  public final LinearLayoutCompat btnEnableVibration;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * Bound from the id sound, not soundCheckBox.
   */
  @NonNull
  public final AppCompatCheckBox soundCheckBox;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final LinearLayout topPanel;

  /**
   * Bound from the id vibration.
   */
  @NonNull
  public final AppCompatCheckBox vibrationCheckBox;

  private FkActivityKeyboardSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayoutCompat btnEnableSound,
      @NonNull LinearLayoutCompat btnEnableVibration, @NonNull ImageView ivBack,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView settingRecyclerView,
      @NonNull AppCompatCheckBox soundCheckBox, @NonNull TextView toolbarTitle,
      @NonNull LinearLayout topPanel, @NonNull AppCompatCheckBox vibrationCheckBox) {
    // No checks here; bind has already made sure every reference is non-null.
    this.rootView = rootView;
    this.bg = bg;
    this.bottomContainer = bottomContainer;
    this.btnEnableSound = btnEnableSound;
    this.btnEnableVibration = btnEnableVibration;
    this.ivBack = ivBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.settingRecyclerView = settingRecyclerView;
    this.soundCheckBox = soundCheckBox;
    this.toolbarTitle = toolbarTitle;
    this.topPanel = topPanel;
    this.vibrationCheckBox = vibrationCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkActivityKeyboardSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own root rather than at the
    // parent.
    View root = inflater.inflate(Layouts.fk_activity_keyboard_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkActivityKeyboardSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The order of lookups decides which id is reported when several views are absent.
    missingId: {
      id = Ids.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = Ids.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = Ids.btnEnableSound;
      LinearLayoutCompat btnEnableSound = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableSound == null) {
        break missingId;
      }

      id = Ids.btnEnableVibration;
      LinearLayoutCompat btnEnableVibration = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableVibration == null) {
        break missingId;
      }

      id = Ids.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = Ids.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = Ids.setting_recyclerView;
      // Layout id setting_recyclerView maps to the field settingRecyclerView.
      RecyclerView settingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (settingRecyclerView == null) {
        break missingId;
      }

      id = Ids.sound;
      AppCompatCheckBox soundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (soundCheckBox == null) {
        break missingId;
      }

      id = Ids.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = Ids.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = Ids.vibration;
      AppCompatCheckBox vibrationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (vibrationCheckBox == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FkActivityKeyboardSettingBinding((ConstraintLayout) rootView, bg, bottomContainer,
          btnEnableSound, btnEnableVibration, ivBack, linearLayoutCompat, settingRecyclerView,
          soundCheckBox, toolbarTitle, topPanel, vibrationCheckBox);
    }
    // Turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
