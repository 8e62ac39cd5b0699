/*
 * Abstract data-binding base for the call screen. It exposes every view of cc_callscreen as a
 * public final field, keeps the activity and view model variables that the subclass sets, and
 * inflates through ViewDataBinding with the default component. The subclass passes its mapped
 * views as one array whose order must match the field order exactly. Each slot is cast to its
 * field's type, so a shifted order would give a view to the wrong field or fail a cast.
 */
package com.zalvitra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitra.CallActivity;

import dialer.LayoutIds;

import viewmodel.CallViewModel;

/** Data-binding base for cc_callscreen; the Impl fills the views from the view model. */
public abstract class CcCallscreenBinding extends ViewDataBinding {
  @NonNull public final View callLayout;
  @NonNull public final View panelLayout;
  @NonNull public final View callEndMessageLayout;
  @NonNull public final View ringingLayout;
  @NonNull public final View controlsLayout;
  @NonNull public final View btnKeypad;
  @NonNull public final View btnKeypadSecondary;
  @NonNull public final View btnMute;
  @NonNull public final View btnSpeaker;
  @NonNull public final View btnCall;
  @NonNull public final View btnMessage;
  @NonNull public final View btnAssignContact;
  @NonNull public final View btnClosePopup;
  @NonNull public final View btnAnswer;
  @NonNull public final View btnDecline;
  @NonNull public final View btnEndCall;
  @NonNull public final ImageView ivCallScreen;
  @NonNull public final ImageView ivCallEnd;
  @NonNull public final ImageView ivSendCallEnd;
  @NonNull public final EditText etCallEndMessage;
  @NonNull public final TextView tvCallerName;
  @NonNull public final TextView tvCallerNumber;
  @NonNull public final TextView tvCallState;
  @NonNull public final TextView tvDigits;
  @NonNull public final TextView tvLabelFirst;
  @NonNull public final TextView tvLabelSecond;
  @NonNull public final TextView tvLabelThird;
  @NonNull public final TextView tvLabelFourth;
  @NonNull public final TextView tvLabelFifth;
  @NonNull public final RecyclerView rvKeypad;
  @NonNull public final RecyclerView rvContacts;

  /**
   * Set only through setActivity and setViewModel. Either may be null, so handlers and bindings
   * check before use.
   */
  protected CallActivity mActivity;
  protected CallViewModel mViewModel;

  /** views: the bound views in the order of the fields above. */
  protected CcCallscreenBinding(Object _bindingComponent, View _root, int _localFieldCount, Object[] views) {
    // The local field count tells the base how many observable fields the subclass registers; the
    // Impl passes 6, one per LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    // Slots 0 to 4 are the layouts, 5 to 15 the buttons, 16 to 18 the images, 19 the message box,
    // 20 to 28 the texts, and 29 and 30 the two lists.
    this.callLayout = (View) views[0];
    this.panelLayout = (View) views[1];
    this.callEndMessageLayout = (View) views[2];
    this.ringingLayout = (View) views[3];
    this.controlsLayout = (View) views[4];
    this.btnKeypad = (View) views[5];
    this.btnKeypadSecondary = (View) views[6];
    this.btnMute = (View) views[7];
    this.btnSpeaker = (View) views[8];
    this.btnCall = (View) views[9];
    this.btnMessage = (View) views[10];
    this.btnAssignContact = (View) views[11];
    this.btnClosePopup = (View) views[12];
    this.btnAnswer = (View) views[13];
    this.btnDecline = (View) views[14];
    this.btnEndCall = (View) views[15];
    // These slots are cast to ImageView, EditText, TextView and RecyclerView, so the layout must
    // use those types or subclasses of them for these ids.
    this.ivCallScreen = (ImageView) views[16];
    this.ivCallEnd = (ImageView) views[17];
    this.ivSendCallEnd = (ImageView) views[18];
    this.etCallEndMessage = (EditText) views[19];
    this.tvCallerName = (TextView) views[20];
    this.tvCallerNumber = (TextView) views[21];
    this.tvCallState = (TextView) views[22];
    this.tvDigits = (TextView) views[23];
    this.tvLabelFirst = (TextView) views[24];
    this.tvLabelSecond = (TextView) views[25];
    this.tvLabelThird = (TextView) views[26];
    this.tvLabelFourth = (TextView) views[27];
    this.tvLabelFifth = (TextView) views[28];
    this.rvKeypad = (RecyclerView) views[29];
    this.rvContacts = (RecyclerView) views[30];
  }

  /**
   * The Impl stores the activity without a rebind, because the click handlers read it only when
   * tapped.
   */
  public abstract void setActivity(@Nullable CallActivity activity);

  public abstract void setViewModel(@Nullable CallViewModel viewModel);

  @Nullable
  public CallActivity getActivity() {
    return mActivity;
  }

  @Nullable
  public CallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CcCallscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. inflateInternal is generic, so the binding it
    // builds for cc_callscreen is returned as this type without an explicit cast.
    return inflateInternal(inflater, LayoutIds.cc_callscreen, null, false, DataBindingUtil.getDefaultComponent());
  }
}
