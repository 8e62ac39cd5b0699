/*
 * View binding for the fk_emojicons layout: a RelativeLayout root holding a ViewPager, a backspace
 * button, a keyboard button, a tab LinearLayout and six tab ImageButtons. inflate builds the tree
 * without attaching, adds it to parent when asked, then calls bind. bind looks up the ten child
 * views one at a time in a fixed order and reuses id, so the first lookup that returns null
 * decides which view the NullPointerException message names. The binding is constructed only when
 * all ten are found.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FkEmojiconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backspaceButton;

  @NonNull
  public final ImageButton keyboardImageButton;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageButton recentsTab;

  @NonNull
  public final ImageButton peopleTab;

  @NonNull
  public final ImageButton natureTab;

  @NonNull
  public final ImageButton objectsTab;

  @NonNull
  public final ImageButton carsTab;

  @NonNull
  public final ImageButton punctuationTab;

  private FkEmojiconsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backspaceButton, @NonNull ImageButton keyboardImageButton,
      @NonNull ViewPager pager, @NonNull LinearLayout tabLayout,
      @NonNull ImageButton recentsTab, @NonNull ImageButton peopleTab,
      @NonNull ImageButton natureTab, @NonNull ImageButton objectsTab,
      @NonNull ImageButton carsTab, @NonNull ImageButton punctuationTab) {
    this.rootView = rootView;
    this.backspaceButton = backspaceButton;
    this.keyboardImageButton = keyboardImageButton;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.recentsTab = recentsTab;
    this.peopleTab = peopleTab;
    this.natureTab = natureTab;
    this.objectsTab = objectsTab;
    this.carsTab = carsTab;
    this.punctuationTab = punctuationTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkEmojiconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkEmojiconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, not parent. parent must be
    // non-null when attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(Layouts.fk_emojicons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkEmojiconsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: when several views are missing, the message
      // names the earliest one in this sequence. For example, if both emojis_pager and emojis_tab
      // are absent, the error cites emojis_pager.
      id = Ids.emojis_backspace;
      ImageButton backspaceButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backspaceButton == null) {
        break missingId;
      }

      id = Ids.emojis_keyboard_image;
      ImageButton keyboardImageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (keyboardImageButton == null) {
        break missingId;
      }

      id = Ids.emojis_pager;
      // A view under this id that is not a ViewPager fails with ClassCastException instead of the
      // missing-view error.
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = Ids.emojis_tab;
      LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Each of the six tab buttons is fetched from the root on its own, separately from the tab
      // LinearLayout above, so bind does not check that the buttons sit inside it.
      id = Ids.emojis_tab_0_recents;
      ImageButton recentsTab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recentsTab == null) {
        break missingId;
      }

      id = Ids.emojis_tab_1_people;
      ImageButton peopleTab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (peopleTab == null) {
        break missingId;
      }

      id = Ids.emojis_tab_2_nature;
      ImageButton natureTab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (natureTab == null) {
        break missingId;
      }

      id = Ids.emojis_tab_3_objects;
      ImageButton objectsTab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (objectsTab == null) {
        break missingId;
      }

      id = Ids.emojis_tab_4_cars;
      ImageButton carsTab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (carsTab == null) {
        break missingId;
      }

      id = Ids.emojis_tab_5_punctuation;
      ImageButton punctuationTab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (punctuationTab == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root cast requires a RelativeLayout.
      return new FkEmojiconsBinding((RelativeLayout) rootView, backspaceButton,
          keyboardImageButton, pager, tabLayout, recentsTab, peopleTab, natureTab,
          objectsTab, carsTab, punctuationTab);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a name.
    // An id the resources do not know would make this call throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
