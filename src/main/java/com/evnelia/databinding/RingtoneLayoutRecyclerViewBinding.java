/*
 * Gives typed access to the search field, result list, progress bar, empty-favourites panel and
 * text views of the ringtone recycler layout. inflate builds the tree detached, attaches it only
 * on request and then calls bind. bind resolves seven child ids in a fixed order. It either
 * returns a fully populated binding or throws, naming the first id it could not find. The only
 * constructor is private and is reached only after every lookup succeeds, so no field of an
 * instance is null.
 */
package com.evnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnelia.R;

/** The views of layout ringtone_layout_recycler_view, looked up once in bind. */
public final class RingtoneLayoutRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout layoutNoFav;

  @NonNull
  public final ImageView imageSearch;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textGoToRingtones;

  private RingtoneLayoutRecyclerViewBinding(@NonNull FrameLayout rootView, @NonNull EditText editText, @NonNull RecyclerView recyclerView, @NonNull ProgressBar progressBar, @NonNull LinearLayout layoutNoFav, @NonNull ImageView imageSearch, @NonNull TextView textTitle, @NonNull TextView textGoToRingtones) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.layoutNoFav = layoutNoFav;
    this.imageSearch = imageSearch;
    this.textTitle = textTitle;
    this.textGoToRingtones = textGoToRingtones;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneLayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ringtone_layout_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneLayoutRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first null lookup, and id was set just before that lookup.
    // For example, if text_title is absent, edit_text through image_search resolve, id holds
    // R.id.text_title, and the exception names text_title.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.layout_no_fav;
      LinearLayout layoutNoFav = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoFav == null) {
        break missingId;
      }

      id = R.id.image_search;
      ImageView imageSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSearch == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_go_to_ringtones;
      TextView textGoToRingtones = ViewBindings.findChildViewById(rootView, id);
      if (textGoToRingtones == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose top element is not a FrameLayout
      // therefore fails here with a ClassCastException instead of the missing-id error.
      return new RingtoneLayoutRecyclerViewBinding((FrameLayout) rootView, editText, recyclerView, progressBar, layoutNoFav, imageSearch, textTitle, textGoToRingtones);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
