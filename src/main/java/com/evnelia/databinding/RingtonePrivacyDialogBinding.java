/*
 * Resolves the privacy dialog layout into typed fields: a close image, title and description
 * texts, and a continue button under a LinearLayout root. inflate creates the tree without
 * attaching it, attaches it only on request, and returns bind's result. bind looks up each id in
 * turn and either builds the binding or throws for the first absent one.
 */
package com.evnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnelia.R;

/** The views of layout ringtone_privacy_dialog, looked up once in bind. */
public final class RingtonePrivacyDialogBinding implements ViewBinding {
  /**
   * The field is typed as LinearLayout and getRoot returns that narrower type, so callers can use
   * the root as a LinearLayout without a cast. bind casts the given root to match, so a root of
   * any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView btnContinue;

  private RingtonePrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageClose, @NonNull TextView textTitle, @NonNull TextView textDescription, @NonNull TextView btnContinue) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.textTitle = textTitle;
    this.textDescription = textDescription;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtonePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtonePrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ringtone_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtonePrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findChildViewById call. When a lookup returns null and the block
    // is left, the message below therefore names that view's id, for example R.id.text_description
    // if only that view is missing.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new RingtonePrivacyDialogBinding((LinearLayout) rootView, imageClose, textTitle, textDescription, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws at once in bind instead of leaving a null in a field marked NonNull,
    // so a layout that does not match this binding fails at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
