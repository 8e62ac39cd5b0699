/*
 * Maps the call screen's 31 ids into a bindings array, passes all but the root to the base, wires
 * the buttons once in the constructor and redraws everything in executeBindings. A single dirty
 * flag stands for all state: setting the view model or a change in any of its six LiveData marks
 * it. The next executeBindings clears the flag, re-registers the LiveData and recomputes every
 * text and visibility from the current values. Click handlers read mActivity and mViewModel when
 * tapped, so they act once either is set and do nothing while it is null.
 */
package com.zalvitra.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dorrotra.callwallpaper.android2023.R;
import com.zalvitra.CallActivity;
import com.zalvitra.model.CallInfo;
import com.zalvitra.service.CallManager.CallState;

import java.util.Arrays;

import resources.BindingVariables;

import viewmodel.CallViewModel;

/**
 * Shows the call of the view model (caller, state, ringing or in-call controls, keypad, call-end
 * panel) and hands the buttons to the view model and the activity.
 */
public class CcCallscreenBindingImpl extends CcCallscreenBinding {

  /**
   * The order here must match the field order of the base, which casts each slot by position. IDS
   * index i lands in slot i+1 and in views[i].
   */
  private static final int[] IDS = {R.id.call_layout, R.id.panel_layout, R.id.call_end_message_layout,
      R.id.ringing_layout, R.id.controls_layout, R.id.btn_keypad, R.id.btn_keypad_secondary, R.id.btn_mute,
      R.id.btn_speaker, R.id.btn_call, R.id.btn_message, R.id.btn_assign_contact, R.id.btn_close_popup,
      R.id.btn_answer, R.id.btn_decline, R.id.btn_end_call, R.id.iv_call_screen, R.id.iv_call_end,
      R.id.iv_send_call_end, R.id.et_call_end_message, R.id.tv_caller_name, R.id.tv_caller_number,
      R.id.tv_call_state, R.id.tv_digits, R.id.tv_label_first, R.id.tv_label_second, R.id.tv_label_third,
      R.id.tv_label_fourth, R.id.tv_label_fifth, R.id.rv_keypad, R.id.rv_contacts};

  @Nullable
  private static final SparseIntArray VIEW_IDS;
  static {
    // slot 0 is the root; each view of IDS follows in order
    SparseIntArray _viewsWithIds = new SparseIntArray();
    for (int i = 0; i < IDS.length; i++) _viewsWithIds.put(IDS[i], i + 1);
    VIEW_IDS = _viewsWithIds;
  }

  private boolean dirty = true;

  public CcCallscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // IDS.length + 1 slots hold the 31 views plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, IDS.length + 1, null, VIEW_IDS));
  }

  private CcCallscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of LiveData registered in executeBindings. Dropping slot 0 makes views[i]
    // line up with IDS[i].
    super(bindingComponent, root, 6, Arrays.copyOfRange(bindings, 1, bindings.length));
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    btnAnswer.setOnClickListener(v -> { if (mViewModel != null) mViewModel.answer(); });
    btnDecline.setOnClickListener(v -> { if (mViewModel != null) mViewModel.decline(); });
    btnEndCall.setOnClickListener(v -> { if (mViewModel != null) mViewModel.hangup(); });
    btnMute.setOnClickListener(v -> { if (mViewModel != null) mViewModel.toggleMute(); });
    btnSpeaker.setOnClickListener(v -> { if (mViewModel != null) mViewModel.toggleSpeaker(); });
    btnKeypad.setOnClickListener(v -> { if (mViewModel != null) mViewModel.toggleKeypad(); });
    btnKeypadSecondary.setOnClickListener(v -> { if (mViewModel != null) mViewModel.toggleKeypad(); });
    btnCall.setOnClickListener(v -> { if (mActivity != null) mActivity.dialNumber(); });
    // Toggles the message box without the view model. executeBindings never sets its visibility,
    // so a rebind keeps whatever the user chose.
    btnMessage.setOnClickListener(v -> {
      callEndMessageLayout.setVisibility(callEndMessageLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    });
    ivSendCallEnd.setOnClickListener(v -> {
      // Sends whatever text is in the box, including an empty string; the box is not cleared here.
      if (mActivity != null) mActivity.sendMessage(etCallEndMessage.getText().toString());
    });
    btnAssignContact.setOnClickListener(v -> { if (mActivity != null) mActivity.addToContacts(); });
    btnClosePopup.setOnClickListener(v -> { if (mActivity != null) mActivity.finish(); });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for the activity and viewModel ids. An object of the wrong type for either
    // one throws ClassCastException.
    if (BindingVariables.activity == variableId) {
      setActivity((CallActivity) variable);
    } else if (BindingVariables.viewModel == variableId) {
      setViewModel((CallViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setActivity(@Nullable CallActivity activity) {
    this.mActivity = activity;
  }

  @Override
  public void setViewModel(@Nullable CallViewModel viewModel) {
    // Only the view model triggers a rebind, because the views are drawn from it.
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // every observed LiveData (fields 0-5) changes as a whole
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        dirty = true;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared first, so a change that arrives while the views are updated marks the
      // binding dirty again.
      dirty = false;
    }
    CallViewModel viewModel = mViewModel;
    // Without a view model, six nulls are registered, which drops every earlier LiveData
    // observation.
    LiveData<?>[] fields = viewModel == null ? new LiveData<?>[6] : new LiveData<?>[] {viewModel.getCallState(),
        viewModel.getCallInfo(), viewModel.getKeypadVisible(), viewModel.getMuted(), viewModel.getSpeakerOn(),
        viewModel.getDigits()};
    for (int i = 0; i < fields.length; i++) updateLiveDataRegistration(i, fields[i]);
    // With no view model the views keep whatever they last showed.
    if (viewModel == null) return;

    CallState state = viewModel.getCallState().getValue();
    CallInfo info = viewModel.getCallInfo().getValue();
    // Boolean.TRUE.equals treats a null value as false, so an unset LiveData hides the keypad.
    boolean keypadVisible = Boolean.TRUE.equals(viewModel.getKeypadVisible().getValue());
    boolean ended = state == CallState.DISCONNECTED;
    boolean ringing = state == CallState.RINGING;

    tvCallerName.setText(info == null ? null : info.getDisplayName());
    tvCallerNumber.setText(info == null ? null : info.getPhoneNumber());
    // Shows the enum constant's name as it is, for example RINGING.
    tvCallState.setText(state == null ? null : state.name());
    tvDigits.setText(viewModel.getDigits().getValue());
    ringingLayout.setVisibility(ringing ? View.VISIBLE : View.GONE);
    // While RINGING, only ringingLayout of these shows. Once DISCONNECTED, the end button and the
    // controls hide. With the keypad open, the controls give way to rvKeypad.
    btnEndCall.setVisibility(ringing || ended ? View.GONE : View.VISIBLE);
    controlsLayout.setVisibility(ringing || ended || keypadVisible ? View.GONE : View.VISIBLE);
    // The keypad shows only before the call ends: keypadVisible with ACTIVE shows it, and
    // keypadVisible with DISCONNECTED hides it.
    rvKeypad.setVisibility(keypadVisible && !ended ? View.VISIBLE : View.GONE);
    // tvDigits and the second keypad button copy the keypad's visibility, so these lines must run
    // after rvKeypad is set.
    tvDigits.setVisibility(rvKeypad.getVisibility());
    btnKeypadSecondary.setVisibility(rvKeypad.getVisibility());
    btnMute.setSelected(Boolean.TRUE.equals(viewModel.getMuted().getValue()));
    btnSpeaker.setSelected(Boolean.TRUE.equals(viewModel.getSpeakerOn().getValue()));
    // The end panel needs both a DISCONNECTED state and isCallEndEnabled. callLayout takes the
    // opposite visibility, so it also shows while the state is null.
    panelLayout.setVisibility(ended && viewModel.isCallEndEnabled() ? View.VISIBLE : View.GONE);
    callLayout.setVisibility(panelLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }
}
