/*
 * Robolectric tests of MainActivity's settings screen and of the module info dialog on the home
 * screen. openSettings builds the activity, taps the settings icon and checks that the nav
 * controller reached settingsFragment. The tests then click views and read the intents that were
 * fired from the activity's shadow. The main looper is idled after each click that opens a dialog
 * or navigates, because those take effect in later looper passes.
 */
package com.dorrotra.callwallpaper.android2023

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.modules.FeatureModule
import app.modules.ModuleCallback
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import com.dorrotra.callwallpaper.android2023.presentation.ui.moduleinfo.DialogModuleInfo
import com.dorrotra.callwallpaper.android2023.presentation.ui.subscription.DialogSubscriptionManagement
import com.zalvitra.ZalviTraActivity
import notifications.NotificationSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeSettingsTest {
    /**
     * Runs every task now queued on the main looper, such as pending fragment transactions and
     * navigation.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openSettings(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<View>(R.id.iv_settings).performClick()
        idle()
        // This check fails at once if the settings icon did not navigate, before any test clicks
        // inside the settings screen.
        assertEquals(R.id.settingsFragment, activity.navController.currentDestination!!.id)
        return activity
    }

    @Test
    fun settingsShareSwitchAndAccountDialog() {
        val activity = openSettings()
        activity.findViewById<View>(R.id.tv_share).performClick()
        // Share goes through a chooser, and the real send intent is wrapped under EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with this app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=${activity.packageName}"))

        val switch = activity.findViewById<SwitchCompat>(R.id.sw_notif)
        // The setting is read before the click, so the check holds whether notifications start on
        // or off, because one click flips the value.
        val before = NotificationSettings.isEnabled(activity)
        switch.performClick()
        assertEquals(!before, NotificationSettings.isEnabled(activity))

        // Free user: the dialog leads to the store's subscription page.
        activity.findViewById<View>(R.id.tv_acc_management).performClick()
        idle()
        // single() fails if the dialog is missing or shown twice.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogSubscriptionManagement>().single()
        dialog.requireView().findViewById<View>(R.id.btn_continue).performClick()
        idle()
        val store = shadowOf(activity).nextStartedActivity
        // For a free user, Continue opens the store's subscription page for this package.
        assertEquals("https://play.google.com/store/account/subscriptions?package=${activity.packageName}", store.dataString)

        activity.findViewById<View>(R.id.iv_back).performClick()
        idle()
        // The back icon returns from settings to home.
        assertEquals(R.id.homeFragment, activity.navController.currentDestination!!.id)
    }

    @Test
    fun moduleInfoConfirmOpensTheModuleAndCloseReportsClose() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The home screen offers the first module not opened yet.
        val offered = activity.supportFragmentManager.fragments.filterIsInstance<DialogModuleInfo>().single()
        val view = offered.requireView()
        assertEquals(activity.getString(app.res.StringRes.info_call_screen_title),
            view.findViewById<android.widget.TextView>(R.id.info_dialog_title).text.toString())
        // Next reveals the "try now" button, which is checked as visible before it is clicked.
        view.findViewById<View>(R.id.info_dialog_btn_next).performClick()
        idle()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.info_dialog_btn_try_now).visibility)
        view.findViewById<View>(R.id.info_dialog_btn_try_now).performClick()
        idle()
        assertEquals(ZalviTraActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Trying the module marks INFO_CALL_SCREEN as shown in ModuleManager, besides starting its
        // activity.
        assertTrue(app.modules.ModuleManager.isShown(activity, FeatureModule.INFO_CALL_SCREEN))

        // The callback records its calls in order, so the test can check which ones ran and how
        // often.
        val events = mutableListOf<String>()
        DialogModuleInfo.show(activity as FragmentActivity, FeatureModule.INFO_KEYBOARD, object : ModuleCallback {
            override fun onModuleReady(feature: FeatureModule?) { events += "ready" }
            override fun onClose() { events += "close" }
        })
        idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogModuleInfo>().single()
        dialog.requireView().findViewById<View>(R.id.info_dialog_close).performClick()
        idle()
        // Closing calls onClose only; onModuleReady is never called on this path.
        assertEquals(listOf("close"), events)
        // Closing also removes the dialog fragment.
        assertFalse(dialog.isAdded)
    }
}
