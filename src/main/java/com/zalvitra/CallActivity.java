/*
 * Shows the in-call screen over the lock screen, connects a keypad and a contacts list to the
 * view, and follows call updates through CallViewModel. onCreate inflates CcCallscreenBinding,
 * gives it this activity and the view model as binding variables, and, when AppConfig.isDarkMode
 * is false, swaps in light colours and drawables. Call updates from CallManager are subscribed to
 * in onResume and disposed in onPause, so updates that arrive while the activity is paused are not
 * delivered here. The screen closes on a disconnect when the call-end feature is off, or when a
 * disconnect arrives before the view model holds any state.
 */
package com.zalvitra;

import dialer.DrawableIds;

import adapters.ContactsAdapter;
import adapters.KeypadAdapter;

import intents.IntentLauncher;

import io.reactivex.rxjava3.disposables.Disposable;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.zalvitra.databinding.CcCallscreenBinding;
import com.zalvitra.model.CallInfo;
import com.zalvitra.model.ContactItem;
import com.zalvitra.service.CallManager;
import com.zalvitra.service.CallManager.CallState;
import com.zalvitra.util.DialerUtils;

import viewmodel.CallViewModel;

import decoration.KeypadDividerDecoration;

import java.util.List;

public class CallActivity extends AppCompatActivity {

    public CallViewModel viewModel;
    /**
     * Starts as an empty disposable so onPause can dispose it safely even if onResume has never
     * subscribed.
     */
    private Disposable disposables = Disposable.empty();
    private CcCallscreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("TAG4", "onCreate: CallActivity started");
        // API 27 and later use the activity setters; older releases fall back to window flags,
        // which also ask to dismiss a non-secure keyguard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                            | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                            | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            );
        }

        binding = CcCallscreenBinding.inflate(getLayoutInflater());
        // A lifecycle owner lets LiveData used in the layout's expressions refresh the views while
        // the activity is active.
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        setContentView(binding.getRoot());

        // When dark mode is off, each background, drawable and text colour is replaced one by one;
        // a new view with a theme-dependent look also needs a line in this block.
        if (!AppConfig.isDarkMode) {
            binding.getRoot().setBackgroundColor(Color.parseColor("#F6FAFF"));
            binding.callLayout.setBackgroundColor(Color.parseColor("#F6FAFF"));
            binding.btnKeypad.setBackgroundResource(DrawableIds.cc_btn_keypad_light);
            binding.btnKeypadSecondary.setBackgroundResource(DrawableIds.cc_btn_keypad_light);
            binding.btnMute.setBackgroundResource(DrawableIds.cc_btn_mute_light);
            binding.btnSpeaker.setBackgroundResource(DrawableIds.cc_btn_speaker_light);

            binding.btnCall.setBackgroundResource(DrawableIds.light_ic_call);
            binding.btnMessage.setBackgroundResource(DrawableIds.light_ic_message);
            binding.btnAssignContact.setBackgroundResource(DrawableIds.light_ic_assign_contact);
            binding.btnClosePopup.setBackgroundResource(DrawableIds.light_ic_close_popup);
            binding.ivCallScreen.setImageResource(DrawableIds.light_img_call_screen);
            binding.ivCallEnd.setImageResource(DrawableIds.light_call_end_image);
            binding.ivSendCallEnd.setImageResource(DrawableIds.light_ic_send_call_end);
            binding.callEndMessageLayout.setBackgroundResource(DrawableIds.light_call_end_message);
            binding.etCallEndMessage.setHintTextColor(Color.parseColor("#DBDBDB"));
            binding.etCallEndMessage.setTextColor(Color.GRAY);

            binding.tvLabelFirst.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.tvLabelSecond.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.tvLabelThird.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.tvLabelFourth.setTextColor(ContextCompat.getColor(this, android.R.color.white));
            binding.tvLabelFifth.setTextColor(ContextCompat.getColor(this, android.R.color.white));

            binding.panelLayout.setBackgroundColor(Color.parseColor("#F6FAFF"));
        }

        viewModel = new ViewModelProvider(this).get(CallViewModel.class);
        binding.setViewModel(viewModel);

        // The call-end setting is read once here; the state observer below reads it again on each
        // disconnect.
        viewModel.setCallEndEnabled(DialerUtils.isCallEndEnabled(this));

        KeypadAdapter keypadAdapter = new KeypadAdapter();
        // Each key press is forwarded to the view model's keypad, which owns the typed digits.
        keypadAdapter.setOnKeyClickListener(n -> viewModel.getKeypad().onKeyPressed(n));
        binding.rvKeypad.setAdapter(keypadAdapter);
        if (!AppConfig.isDarkMode) {
            binding.rvKeypad.setBackgroundColor(Color.parseColor("#F6FAFF"));
        }
        // One drawable is used for both divider arguments, chosen by the current theme.
        Drawable mDivider = ContextCompat.getDrawable(this, AppConfig.isDarkMode ? DrawableIds.cc_numpad_line_divider : DrawableIds.cc_numpad_line_divider_light);
        // The cast assumes the layout gives rvKeypad a GridLayoutManager; any other manager throws
        // here.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.rvKeypad.getLayoutManager();
        // The third argument is the span count minus one; with 3 columns it is 2.
        KeypadDividerDecoration keypadDividerDecoration = new KeypadDividerDecoration(mDivider, mDivider, layoutManager.getSpanCount() - 1);
        binding.rvKeypad.addItemDecoration(keypadDividerDecoration);

        AppConfig appConfig = AppConfig.getInstance();
        // contacts is null when AppConfig has no instance, and the adapter is then built with
        // null.
        List<ContactItem> contacts = appConfig == null ? null : appConfig.getContacts();

        // Tapping a contact asks to dismiss the keyguard on API 26 and later, launches that
        // contact's intent in a fresh task, and then removes this screen's task.
        ContactsAdapter adapter = new ContactsAdapter(contacts, item -> {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                keyguardManager.requestDismissKeyguard(this, null);
            }
            Intent intent = item.getIntent();
            // NEW_TASK together with CLEAR_TASK starts the target in an empty task instead of on
            // top of the call screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            IntentLauncher.prepare(intent, false, -1);
            startActivity(intent);
            // finishAndRemoveTask also drops the call screen's task from recents, not just this
            // activity.
            finishAndRemoveTask();
        });
        binding.rvContacts.setAdapter(adapter);

        // Observe state change
        viewModel.getCallState().observe(this, s -> {
            // With the call-end feature on, the activity stays open after the call disconnects.
            if (s == CallState.DISCONNECTED && !DialerUtils.isCallEndEnabled(CallActivity.this)) {
                finish();
            }
        });

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, which creates a new subscription each time, so at most one
        // subscription is live.
        disposables.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();

        disposables = CallManager.getInstance(this).getCallUpdates()
                .subscribe(callUpdate -> {
                    // A disconnect that arrives while the view model has no call state yet closes
                    // the screen without updating the view model.
                    if (viewModel.getCallState().getValue() == null
                            && CallState.DISCONNECTED.equals(callUpdate.state))
                        finish();
                    else {
                        // The call list is refreshed from CallManager before the update itself is
                        // passed to the view model.
                        viewModel.setCalls(CallManager.getInstance(CallActivity.this).getCalls());
                        viewModel.onCallUpdate(getApplicationContext(), callUpdate);
                    }

                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("TAG4", "CallActivity onStart: started");
    }

    /**
     * Reads the current call's number and does nothing when there is no call info or the number is
     * empty. Otherwise the factory builds the intent. Failures to start it, such as
     * ActivityNotFoundException, are caught and only printed.
     */
    public void launchCallAction(IntentFactory factory) {
        CallInfo callInfo = viewModel.getCallInfo().getValue();
        if (callInfo == null || TextUtils.isEmpty(callInfo.getPhoneNumber())) return;
        Intent intent = factory.get(callInfo.getPhoneNumber());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dialNumber() {
        // ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws
        // SecurityException, which the catch in launchCallAction absorbs.
        launchCallAction(n -> new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + n)));
    }

    public void sendMessage(String text) {
        launchCallAction(n -> {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + n));
            // sms_body is the extra that messaging apps read as prefilled message text.
            intent.putExtra("sms_body", text);
            return intent;
        });
    }

    public void addToContacts() {
        launchCallAction(n -> {
            // Opens the contact editor for a new contact with the call's number filled into the
            // phone field.
            Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, n);
            return intent;
        });
    }


    /**
     * Turns the current call's phone number into the intent to launch.
     */
    private interface IntentFactory {
        Intent get(String number);
    }
}
