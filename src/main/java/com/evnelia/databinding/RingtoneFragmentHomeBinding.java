/*
 * Gives typed access to ringtone_fragment_home, including the included home-content layout as its
 * own binding. bind looks views up in a fixed order and stops at the first one missing, so the
 * error always names the earliest absent id.
 */
package com.evnelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evnelia.R;

/** The views of layout ringtone_fragment_home, looked up once in bind. */
public final class RingtoneFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView textFavourites;

  /**
   * Bound from the view found under R.id.layout_content, so the included layout's views are
   * reached through it.
   */
  @NonNull
  public final RingtoneLayoutHomeContentBinding layoutContent;

  private RingtoneFragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull EditText editText, @NonNull TextView textFavourites, @NonNull RingtoneLayoutHomeContentBinding layoutContent) {
    this.rootView = rootView;
    this.editText = editText;
    this.textFavourites = textFavourites;
    this.layoutContent = layoutContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RingtoneFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RingtoneFragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching happens by hand after inflation, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ringtone_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RingtoneFragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Example: if edit_text is present but text_favourites is not, the second check breaks out
    // with id set to R.id.text_favourites, and the message names that resource.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.text_favourites;
      TextView textFavourites = ViewBindings.findChildViewById(rootView, id);
      if (textFavourites == null) {
        break missingId;
      }

      id = R.id.layout_content;
      View layoutContentView = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentView == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding's bind, which builds the nested
      // binding before this one is made.
      RingtoneLayoutHomeContentBinding layoutContent = RingtoneLayoutHomeContentBinding.bind(layoutContentView);

      // The cast assumes a LinearLayout root.
      return new RingtoneFragmentHomeBinding((LinearLayout) rootView, editText, textFavourites, layoutContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
