/*
 * Builds a plain alert with only a message and an OK button. Because it lives in a DialogFragment,
 * the fragment manager recreates it after a configuration change.
 */
package com.zalvitra.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.dorrotra.callwallpaper.android2023.R;

/** Shown when the default-dialer request was refused: the call screen needs that role. */
public class DialerPermissionDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A null listener leaves OK with its default behaviour, which dismisses the dialog.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.cc_dialer_permission_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
