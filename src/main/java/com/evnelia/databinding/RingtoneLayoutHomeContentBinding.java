/*
 * Holds typed references to the views of the ringtone home content layout, so callers skip
 * repeated lookups. Either inflate method builds the view tree and hands its root to bind. bind
 * finds the progress bar and recycler view by id and throws if either is absent. The root must be
 * a FrameLayout, because it serves both as getRoot's value and as layoutContainer.
 */
package com.evnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnelia.R;

/** The views of layout ringtone_layout_home_content, looked up once in bind. */
public final class RingtoneLayoutHomeContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both. The layout
   * container is therefore the root FrameLayout itself and has no id lookup of its own.
   */
  @NonNull
  public final FrameLayout layoutContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private RingtoneLayoutHomeContentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutContainer, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneLayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneLayoutHomeContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is called with attach set to false, so bind always receives the layout's own
    // root. With attachToParent true the root is added afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.ringtone_layout_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneLayoutHomeContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of the block therefore leaves
    // the id of the first missing view for the error message.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RingtoneLayoutHomeContentBinding((FrameLayout) rootView, (FrameLayout) rootView, progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
