/*
 * Relays calls from the telecom system to the shared CallManager. onCreate registers this service
 * with the manager, and onDestroy clears it before the service is torn down, so the manager is
 * emptied first.
 */
package com.zalvitra.service;

import android.content.Intent;
import android.telecom.Call;
import android.telecom.InCallService;

import com.zalvitra.CallActivity;

/**
 * Bound by telecom while this app is the default dialer: each call goes to CallManager and brings
 * up the in-call screen.
 */
public class CallService extends InCallService {

    @Override
    public void onCreate() {
        super.onCreate();
        CallManager.getInstance(this).setService(this);
    }

    @Override
    public void onCallAdded(Call call) {
        super.onCallAdded(call);
        CallManager.getInstance(this).onCallAdded(call);
        // A service has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        startActivity(new Intent(this, CallActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCallRemoved(Call call) {
        super.onCallRemoved(call);
        CallManager.getInstance(this).onCallRemoved(call);
    }

    @Override
    public void onDestroy() {
        CallManager.getInstance(this).setService(null);
        super.onDestroy();
    }
}
