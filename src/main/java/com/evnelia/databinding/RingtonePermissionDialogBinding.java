/*
 * Binds the permission dialog's layout: a background image, a title, and two text views acting as
 * cancel and allow buttons, all under a FrameLayout root. The inflate overloads build the tree and
 * delegate to bind. bind resolves the four ids in order and stops at the first missing one with a
 * NullPointerException naming it.
 */
package com.evnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnelia.R;

/** The views of layout ringtone_permission_dialog, looked up once in bind. */
public final class RingtonePermissionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnAllow;

  private RingtonePermissionDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageBackground, @NonNull TextView textTitle, @NonNull TextView btnCancel, @NonNull TextView btnAllow) {
    this.rootView = rootView;
    this.imageBackground = imageBackground;
    this.textTitle = textTitle;
    this.btnCancel = btnCancel;
    this.btnAllow = btnAllow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtonePermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtonePermissionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach even when attaching is asked for, and addView does the
    // attaching afterwards. With attach true, LayoutInflater returns the parent, not the inflated
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.ringtone_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtonePermissionDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order. A layout missing both btn_cancel and btn_allow reports
    // only btn_cancel, because the block is left at the first null.
    missingId: {
      id = R.id.image_background;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_allow;
      TextView btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      // This line runs only once every lookup is non-null, which is what lets every field be
      // marked NonNull.
      return new RingtonePermissionDialogBinding((FrameLayout) rootView, imageBackground, textTitle, btnCancel, btnAllow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
