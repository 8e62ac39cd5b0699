/*
 * Binds the layout fk_main_content, a ConstraintLayout root with 25 required descendants, to typed
 * public fields. The inflate overloads build the tree and pass it to bind, and bind can also wrap
 * a tree inflated elsewhere. bind looks the children up one at a time, in a fixed order. It stops
 * at the first one that is absent and reports that id; otherwise it passes every view,
 * positionally, to the private constructor.
 */
package com.telrotro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.res3.Ids;
import app.res3.Layouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FkMainContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once by the constructor and refers to a view inside the root's
   * tree.
   */
  @NonNull
  public final ImageView arrowBg;

  @NonNull
  public final ImageView arrowDetail;

  @NonNull
  public final ImageView arrowPhotos;

  @NonNull
  public final ImageView arrowSettings;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final RelativeLayout btnBgStore;

  @NonNull
  public final RelativeLayout btnKbPhotos;

  @NonNull
  public final RelativeLayout btnKbThemes;

  @NonNull
  public final RelativeLayout btnKeyboardSettings;

  @NonNull
  public final Guideline guideline3;

  /**
   * Found by searching below the root, so it is a different view from the root even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout mainMenu;

  @NonNull
  public final ImageView photosIcon;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final EditText testKeyboard;

  @NonNull
  public final ImageView themeIcon;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView txtPhotos;

  @NonNull
  public final TextView txtSettings;

  @NonNull
  public final TextView txtStore;

  @NonNull
  public final TextView txtThemes;

  /**
   * Takes all views by position, and many share a type such as ImageView or TextView. An argument
   * order in bind that differs from this parameter list would still compile but would wire the
   * wrong view to a field.
   */
  private FkMainContentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowBg,
      @NonNull ImageView arrowDetail, @NonNull ImageView arrowPhotos,
      @NonNull ImageView arrowSettings, @NonNull LinearLayout bottom,
      @NonNull LinearLayout bottomContainer, @NonNull RelativeLayout btnBgStore,
      @NonNull RelativeLayout btnKbPhotos, @NonNull RelativeLayout btnKbThemes,
      @NonNull RelativeLayout btnKeyboardSettings, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout mainMenu,
      @NonNull ImageView photosIcon, @NonNull ImageView settingsIcon,
      @NonNull ImageView storeIcon, @NonNull EditText testKeyboard, @NonNull ImageView themeIcon,
      @NonNull TextView toolBarTitle, @NonNull LinearLayout top,
      @NonNull LinearLayout topContainer, @NonNull TextView txtPhotos,
      @NonNull TextView txtSettings, @NonNull TextView txtStore, @NonNull TextView txtThemes) {
    this.rootView = rootView;
    this.arrowBg = arrowBg;
    this.arrowDetail = arrowDetail;
    this.arrowPhotos = arrowPhotos;
    this.arrowSettings = arrowSettings;
    this.bottom = bottom;
    this.bottomContainer = bottomContainer;
    this.btnBgStore = btnBgStore;
    this.btnKbPhotos = btnKbPhotos;
    this.btnKbThemes = btnKbThemes;
    this.btnKeyboardSettings = btnKeyboardSettings;
    this.guideline3 = guideline3;
    this.main = main;
    this.mainMenu = mainMenu;
    this.photosIcon = photosIcon;
    this.settingsIcon = settingsIcon;
    this.storeIcon = storeIcon;
    this.testKeyboard = testKeyboard;
    this.themeIcon = themeIcon;
    this.toolBarTitle = toolBarTitle;
    this.top = top;
    this.topContainer = topContainer;
    this.txtPhotos = txtPhotos;
    this.txtSettings = txtSettings;
    this.txtStore = txtStore;
    this.txtThemes = txtThemes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FkMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FkMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so parent only supplies layout parameters. The addView below
    // attaches the view, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(Layouts.fk_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FkMainContentBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out of the block to the error below.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants and returns null when none
      // has the id. Its result is cast to the declared type on assignment, so a view of another
      // type with this id throws ClassCastException rather than reaching the null check.
      id = Ids.arrow_bg;
      ImageView arrowBg = ViewBindings.findChildViewById(rootView, id);
      if (arrowBg == null) {
        break missingId;
      }

      // Checks run in this order, so the first absent view decides the message. With arrow_detail
      // and txtThemes both missing, the arrow_detail lookup breaks out and txtThemes is never
      // searched.
      id = Ids.arrow_detail;
      ImageView arrowDetail = ViewBindings.findChildViewById(rootView, id);
      if (arrowDetail == null) {
        break missingId;
      }

      id = Ids.arrow_photos;
      ImageView arrowPhotos = ViewBindings.findChildViewById(rootView, id);
      if (arrowPhotos == null) {
        break missingId;
      }

      id = Ids.arrow_settings;
      ImageView arrowSettings = ViewBindings.findChildViewById(rootView, id);
      if (arrowSettings == null) {
        break missingId;
      }

      id = Ids.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = Ids.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = Ids.btnBgStore;
      RelativeLayout btnBgStore = ViewBindings.findChildViewById(rootView, id);
      if (btnBgStore == null) {
        break missingId;
      }

      id = Ids.btnKbPhotos;
      RelativeLayout btnKbPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnKbPhotos == null) {
        break missingId;
      }

      id = Ids.btnKbThemes;
      RelativeLayout btnKbThemes = ViewBindings.findChildViewById(rootView, id);
      if (btnKbThemes == null) {
        break missingId;
      }

      id = Ids.btnKeyboardSettings;
      RelativeLayout btnKeyboardSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyboardSettings == null) {
        break missingId;
      }

      // A Guideline is required like every other view here, so removing it from the layout makes
      // bind throw even though it only positions other views.
      id = Ids.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      // Searched among descendants only, so a view with this id must sit below the root; the
      // root's own id is not matched.
      id = Ids.main;
      ConstraintLayout main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      id = Ids.main_menu;
      ConstraintLayout mainMenu = ViewBindings.findChildViewById(rootView, id);
      if (mainMenu == null) {
        break missingId;
      }

      id = Ids.photos_icon;
      ImageView photosIcon = ViewBindings.findChildViewById(rootView, id);
      if (photosIcon == null) {
        break missingId;
      }

      id = Ids.settings_icon;
      ImageView settingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = Ids.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = Ids.test_keyboard;
      EditText testKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (testKeyboard == null) {
        break missingId;
      }

      id = Ids.theme_icon;
      ImageView themeIcon = ViewBindings.findChildViewById(rootView, id);
      if (themeIcon == null) {
        break missingId;
      }

      id = Ids.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = Ids.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = Ids.topContainer;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = Ids.txtPhotos;
      TextView txtPhotos = ViewBindings.findChildViewById(rootView, id);
      if (txtPhotos == null) {
        break missingId;
      }

      id = Ids.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      id = Ids.txtStore;
      TextView txtStore = ViewBindings.findChildViewById(rootView, id);
      if (txtStore == null) {
        break missingId;
      }

      id = Ids.txtThemes;
      TextView txtThemes = ViewBindings.findChildViewById(rootView, id);
      if (txtThemes == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root is cast only
      // here, so a root that is not a ConstraintLayout throws ClassCastException after all 25
      // lookups have succeeded.
      return new FkMainContentBinding((ConstraintLayout) rootView, arrowBg, arrowDetail,
          arrowPhotos, arrowSettings, bottom, bottomContainer, btnBgStore, btnKbPhotos, btnKbThemes,
          btnKeyboardSettings, guideline3, main, mainMenu, photosIcon, settingsIcon, storeIcon,
          testKeyboard, themeIcon, toolBarTitle, top, topContainer, txtPhotos, txtSettings,
          txtStore, txtThemes);
    }
    // id holds the id of the lookup that failed. For example, it is Ids.txtThemes when all other
    // views were found. getResourceName turns that id into the readable name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
