/*
 * Holds typed references to the message screen's views: a ConstraintLayout root with a text input,
 * two images, a message list and a top text. Both inflate overloads end in bind. bind looks up the
 * five children by id in a fixed order. It builds the holder only when all five exist, and
 * otherwise throws naming the first one missing. The fields are final and the holder has no other
 * state.
 */
package com.obdetec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import resources.IdResources;
import resources.LayoutIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final AppCompatImageView imageMessageWrite;

  @NonNull
  public final AppCompatImageView imageSend;

  @NonNull
  public final RecyclerView rvMessage;

  @NonNull
  public final TextView textTop;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private AcFragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextMessage, @NonNull AppCompatImageView imageMessageWrite,
      @NonNull AppCompatImageView imageSend, @NonNull RecyclerView rvMessage,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.editTextMessage = editTextMessage;
    this.imageMessageWrite = imageMessageWrite;
    this.imageSend = imageSend;
    this.rvMessage = rvMessage;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand means the returned root is always the layout's own
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutIds.ac_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFragmentMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each break leaves id set to the child that was not found. The code after the block uses that
    // id for the error message.
    missingId: {
      id = IdResources.edit_text_message;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = IdResources.image_message_write;
      AppCompatImageView imageMessageWrite = ViewBindings.findChildViewById(rootView, id);
      if (imageMessageWrite == null) {
        break missingId;
      }

      id = IdResources.image_send;
      AppCompatImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = IdResources.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = IdResources.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout.
      return new AcFragmentMessageBinding((ConstraintLayout) rootView, editTextMessage,
          imageMessageWrite, imageSend, rvMessage, textTop);
    }
    // For example, if rv_message is missing, the first three lookups passed and the message names
    // rv_message. Later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
