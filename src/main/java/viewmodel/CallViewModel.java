/*
 * Keeps the in-call screen's state as LiveData and turns its buttons into telecom actions.
 * onCallUpdate picks the one call every action works on: the update's own call, or else the first
 * of the list given to setCalls. It then publishes that call's info and state. answer, decline and
 * hangup act on that call. Mute and speaker flip their flag and pass the new value to CallManager,
 * and the keypad appends digits and plays tones on the same call.
 */
package viewmodel;

import android.app.Application;
import android.content.Context;
import android.telecom.Call;
import android.telecom.VideoProfile;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvitra.model.CallInfo;
import com.zalvitra.service.CallManager;
import com.zalvitra.service.CallManager.CallState;
import com.zalvitra.service.CallManager.CallUpdate;

import java.util.ArrayList;
import java.util.List;

/** State and actions of the in-call screen for the call of the latest update. */
public class CallViewModel extends AndroidViewModel {

    private final MutableLiveData<CallState> callState = new MutableLiveData<>();
    private final MutableLiveData<CallInfo> callInfo = new MutableLiveData<>();
    private final MutableLiveData<Boolean> keypadVisible = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> muted = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> speakerOn = new MutableLiveData<>(false);
    private final MutableLiveData<String> digits = new MutableLiveData<>("");
    private final Keypad keypad = new Keypad();
    /**
     * Empty until setCalls runs, so an update without a call leaves no current call.
     */
    private List<Call> calls = new ArrayList<>();
    private Call call;
    private boolean callEndEnabled;

    public CallViewModel(@NonNull Application application) {
        super(application);
    }

    public class Keypad {
        /** Sends the key as a DTMF tone on the current call and adds it to the typed digits. */
        public void onKeyPressed(char key) {
            // Digits start as an empty string, so the text grows key by key even while no call is
            // active.
            digits.setValue(digits.getValue() + key);
            if (call != null) {
                // The tone is stopped right after it starts, so each press gives one brief tone.
                call.playDtmfTone(key);
                call.stopDtmfTone();
            }
        }
    }

    public Keypad getKeypad() {
        return keypad;
    }

    public void setCalls(List<Call> calls) {
        this.calls = calls;
    }

    public void onCallUpdate(Context context, CallUpdate update) {
        // An update without a call falls back to the first listed call. With neither, call becomes
        // null and the later actions do nothing.
        call = update.call != null ? update.call : calls.isEmpty() ? null : calls.get(0);
        // Info is refreshed only when a call exists, so the last info stays in place once the call
        // is gone, while the state is always updated.
        if (call != null) callInfo.setValue(CallInfo.from(call));
        callState.setValue(update.state);
    }

    public void answer() {
        if (call != null) call.answer(VideoProfile.STATE_AUDIO_ONLY);
    }

    /** Rejects a ringing call; any other call is hung up. */
    public void decline() {
        if (call == null) return;
        // reject(false, null) declines without sending a text message back.
        if (callState.getValue() == CallState.RINGING) call.reject(false, null);
        else call.disconnect();
    }

    public void hangup() {
        if (call != null) call.disconnect();
    }

    public void toggleMute() {
        // Both flags start false, so the first toggle turns mute on and passes true to
        // CallManager; the speaker works the same way.
        muted.setValue(!muted.getValue());
        CallManager.getInstance(getApplication()).setMuted(muted.getValue());
    }

    public void toggleSpeaker() {
        speakerOn.setValue(!speakerOn.getValue());
        CallManager.getInstance(getApplication()).setSpeakerOn(speakerOn.getValue());
    }

    public void toggleKeypad() {
        keypadVisible.setValue(!keypadVisible.getValue());
    }

    public void setCallEndEnabled(boolean callEndEnabled) {
        this.callEndEnabled = callEndEnabled;
    }

    public boolean isCallEndEnabled() {
        return callEndEnabled;
    }

    public LiveData<CallState> getCallState() {
        return callState;
    }

    public LiveData<CallInfo> getCallInfo() {
        return callInfo;
    }

    public LiveData<Boolean> getKeypadVisible() {
        return keypadVisible;
    }

    public LiveData<Boolean> getMuted() {
        return muted;
    }

    public LiveData<Boolean> getSpeakerOn() {
        return speakerOn;
    }

    public LiveData<String> getDigits() {
        return digits;
    }
}
