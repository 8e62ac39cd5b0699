/*
 * A single shared instance receives calls through the package-private setService, onCallAdded and
 * onCallRemoved, and publishes every state change on one BehaviorSubject. The callback registered
 * on each call turns telecom's int states into CallState. The audio controls go through the stored
 * InCallService and do nothing until one is set. getCalls returns a copy, so callers cannot change
 * the held list.
 */
package com.zalvitra.service;

import android.content.Context;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallService;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

/**
 * Holds the calls that telecom hands the in-call service and reports each state change. A new
 * subscriber gets the latest update at once, so a screen that resumes shows the current state.
 */
public class CallManager {

    public enum CallState {
        NEW, DIALING, RINGING, HOLDING, ACTIVE, DISCONNECTED, SELECT_PHONE_ACCOUNT, CONNECTING,
        DISCONNECTING, PULLING_CALL, AUDIO_PROCESSING, SIMULATED_RINGING, UNKNOWN;

        /**
         * Maps each Call.STATE constant one to one; any other int becomes UNKNOWN.
         */
        public static CallState from(int state) {
            switch (state) {
                case Call.STATE_NEW: return NEW;
                case Call.STATE_DIALING: return DIALING;
                case Call.STATE_RINGING: return RINGING;
                case Call.STATE_HOLDING: return HOLDING;
                case Call.STATE_ACTIVE: return ACTIVE;
                case Call.STATE_DISCONNECTED: return DISCONNECTED;
                case Call.STATE_SELECT_PHONE_ACCOUNT: return SELECT_PHONE_ACCOUNT;
                case Call.STATE_CONNECTING: return CONNECTING;
                case Call.STATE_DISCONNECTING: return DISCONNECTING;
                case Call.STATE_PULLING_CALL: return PULLING_CALL;
                case Call.STATE_AUDIO_PROCESSING: return AUDIO_PROCESSING;
                case Call.STATE_SIMULATED_RINGING: return SIMULATED_RINGING;
                default: return UNKNOWN;
            }
        }
    }

    public static class CallUpdate {
        public final Call call;
        public final CallState state;

        public CallUpdate(Call call, CallState state) {
            this.call = call;
            this.state = state;
        }
    }

    private static CallManager instance;

    /**
     * BehaviorSubject keeps only the latest update. A new subscriber gets that one update, not the
     * history of each call.
     */
    private final BehaviorSubject<CallUpdate> updates = BehaviorSubject.create();
    private final List<Call> calls = new ArrayList<>();
    private InCallService service;

    /**
     * One callback instance serves every call, so the same object is both registered and
     * unregistered.
     */
    private final Call.Callback callback = new Call.Callback() {
        @Override
        public void onStateChanged(Call call, int state) {
            updates.onNext(new CallUpdate(call, CallState.from(state)));
        }
    };

    /**
     * context is not used. synchronized keeps two threads from each creating an instance.
     */
    public static synchronized CallManager getInstance(Context context) {
        if (instance == null) instance = new CallManager();
        return instance;
    }

    public Observable<CallUpdate> getCallUpdates() {
        return updates;
    }

    public List<Call> getCalls() {
        return new ArrayList<>(calls);
    }

    void setService(InCallService service) {
        this.service = service;
    }

    void onCallAdded(Call call) {
        calls.add(call);
        call.registerCallback(callback);
        // The current state is sent at once, because the callback reports only later changes.
        updates.onNext(new CallUpdate(call, CallState.from(call.getState())));
    }

    void onCallRemoved(Call call) {
        calls.remove(call);
        call.unregisterCallback(callback);
        // Removal is always reported as DISCONNECTED, whatever state the call last had.
        updates.onNext(new CallUpdate(call, CallState.DISCONNECTED));
    }

    public void setMuted(boolean muted) {
        if (service != null) service.setMuted(muted);
    }

    public void setSpeakerOn(boolean on) {
        // Turning the speaker off asks for the wired headset or earpiece route, whichever the
        // device has.
        if (service != null) service.setAudioRoute(on ? CallAudioState.ROUTE_SPEAKER : CallAudioState.ROUTE_WIRED_OR_EARPIECE);
    }
}
