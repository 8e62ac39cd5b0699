/*
 * Immutable number and name pair, built from a telecom call by from and shown on the call screen
 * through getDisplayName and getPhoneNumber.
 */
package com.zalvitra.model;

import android.net.Uri;
import android.os.Build;
import android.telecom.Call;
import android.text.TextUtils;

/** Who is on the line: the number of the call's handle and the name telecom knows for it. */
public class CallInfo {
    private final String phoneNumber;
    private final String name;

    public CallInfo(String phoneNumber, String name) {
        this.phoneNumber = phoneNumber;
        this.name = name;
    }

    public static CallInfo from(Call call) {
        Call.Details details = call.getDetails();
        // A call without details yields both fields null, so getDisplayName returns null too.
        if (details == null) return new CallInfo(null, null);
        Uri handle = details.getHandle();
        // The contact display name is read only from Android 11 (R) on. Before that, or when it is
        // empty, the caller display name is used.
        String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? details.getContactDisplayName() : null;
        if (TextUtils.isEmpty(name)) name = details.getCallerDisplayName();
        // For a tel: handle the scheme-specific part is the number, so tel:5551234 gives 5551234.
        // A null handle leaves the number null.
        return new CallInfo(handle == null ? null : handle.getSchemeSpecificPart(), name);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getName() {
        return name;
    }

    /** The name when known, else the number. */
    public String getDisplayName() {
        return TextUtils.isEmpty(name) ? phoneNumber : name;
    }
}
