/*
 * Lets any Activity open DialogSubscriptionManagement by casting it to FragmentActivity, which
 * throws for other activity types, and reordering the arguments.
 */
package com.dorrotra.callwallpaper.android2023.presentation.ui.subscription

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import listeners.SubscriptionListener

fun Activity.showSubscriptionDialog(
    titleTextRes: Int,
    buttonTextRes: Int,
    subsListener: SubscriptionListener) {
    DialogSubscriptionManagement.show(
        this as FragmentActivity,
        subsListener,
        titleTextRes,
        buttonTextRes
    )
}
