/*
 * Builds the call-screen start page: an apply button and a switch for the call-end screen. The
 * button calls runAfterAd, which wraps requestDefaultDialer, whose callback sets the status text.
 * The switch shows and writes the flag kept by DialerUtils.
 */
package com.zalvitra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dorrotra.callwallpaper.android2023.R;
import com.zalvitra.ZalviTraActivity;
import com.zalvitra.util.DialerUtils;

/**
 * Start page of the call-screen module: applying the call screen makes the app the default dialer
 * (after an ad), and a switch keeps the screen open when a call ends.
 */
public class CallScreenFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cc_fragment_call_screen, container, false);
        // The host must be a ZalviTraActivity; any other activity makes this cast throw
        // ClassCastException.
        ZalviTraActivity activity = (ZalviTraActivity) requireActivity();
        TextView status = view.findViewById(R.id.tv_call_screen_status);
        view.findViewById(R.id.btn_apply_call_screen).setOnClickListener(v ->
                activity.runAfterAd(() -> activity.requestDefaultDialer(() -> status.setText(R.string.cc_call_screen_applied))));
        CompoundButton callEnd = view.findViewById(R.id.sw_call_end);
        // The stored value is set before the listener is attached, so filling in the switch does
        // not write the flag back.
        callEnd.setChecked(DialerUtils.isCallEndEnabled(activity));
        callEnd.setOnCheckedChangeListener((b, checked) -> DialerUtils.setCallEndEnabled(activity, checked));
        return view;
    }
}
