/*
 * Holds typed references to the views of the zugar_dialog_exit layout: a LinearLayoutCompat root,
 * four TextViews, two LinearLayoutCompat containers and a LinearLayout. Both inflate overloads
 * inflate without attaching, optionally call addView on the parent, and then call bind(). bind()
 * looks up the seven children by id in a fixed order. It either builds the holder or throws a
 * NullPointerException that names the first missing id.
 */
package com.lanrerel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppIds;
import app.resources.LayoutIds;

public final class ZugarDialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final LinearLayoutCompat layBg;

  @NonNull
  public final LinearLayoutCompat nativeContainer;

  /**
   * Unlike the two containers above, this field is a plain LinearLayout. The view carrying this id
   * must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout nativeLarge;

  /**
   * Every argument is stored unchanged. bind() is the only caller shown, and it passes only views
   * it has found.
   */
  private ZugarDialogExitBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnExit, @NonNull TextView dialogDesc, @NonNull TextView dialogTitle,
      @NonNull LinearLayoutCompat layBg, @NonNull LinearLayoutCompat nativeContainer,
      @NonNull LinearLayout nativeLarge) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.layBg = layBg;
    this.nativeContainer = nativeContainer;
    this.nativeLarge = nativeLarge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ZugarDialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZugarDialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so the parent only supplies layout params.
    // The attaching is done by addView below.
    View root = inflater.inflate(LayoutIds.zugar_dialog_exit, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent must not be null in that case, or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZugarDialogExitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Each lookup first stores its id, so a break leaves id equal to the failed one. For example,
    // if dialogDesc is absent, the lookups for btnCancel and btnExit succeed and the message names
    // dialogDesc.
    missingId: {
      id = AppIds.btnCancel;
      // findChildViewById searches only descendants of rootView, not rootView itself. If rootView
      // is not a ViewGroup, this first lookup fails and btnCancel is reported.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = AppIds.btnExit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = AppIds.dialogDesc;
      TextView dialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (dialogDesc == null) {
        break missingId;
      }

      id = AppIds.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = AppIds.layBg;
      // The generic result is cast to LinearLayoutCompat on assignment. A view with this id of
      // another class throws ClassCastException here instead of the missing-view error.
      LinearLayoutCompat layBg = ViewBindings.findChildViewById(rootView, id);
      if (layBg == null) {
        break missingId;
      }

      id = AppIds.nativeContainer;
      LinearLayoutCompat nativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeContainer == null) {
        break missingId;
      }

      id = AppIds.nativeLarge;
      LinearLayout nativeLarge = ViewBindings.findChildViewById(rootView, id);
      if (nativeLarge == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat. Any other root type throws ClassCastException, even
      // when all seven children were found.
      return new ZugarDialogExitBinding((LinearLayoutCompat) rootView, btnCancel, btnExit,
          dialogDesc, dialogTitle, layBg, nativeContainer, nativeLarge);
    }
    // getResourceName turns the failed id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
