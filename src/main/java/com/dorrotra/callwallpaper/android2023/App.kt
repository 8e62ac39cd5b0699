/*
 * Runs the app-wide setup once when the process starts. onCreate calls its steps in a fixed order:
 * shared initialization with the remote config defaults first, then the subscription SDK, the
 * notification setup, the persistent notification and the navigation registry, and last the
 * AppConfig setup and the after-call menu. Each step is a private helper or a single call, and
 * none of them returns anything that a later step uses.
 */
package com.dorrotra.callwallpaper.android2023

import android.app.Application
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import com.dorrotra.callwallpaper.android2023.activities.TutorialActivity
import com.dorrotra.callwallpaper.android2023.presentation.ui.home.HomeFragment
import com.dorrotra.callwallpaper.android2023.presentation.ui.moduleinfo.DialogModuleInfo
import com.dorrotra.callwallpaper.android2023.presentation.ui.settings.SettingsFragment
import com.dorrotra.callwallpaper.android2023.utils.DialogReward
import com.zalvitra.AppConfig
import core.ConsentManager
import core.Initializer
import navigation.NavSetup
import notification.NotificationBuilder
import persistent.StaticNotification
import subscription.AdaptyHelper
import app.util.AfterCallMenu
import app.util.RemoteConfig

class App : Application() {

    companion object {
        /**
         * Nothing in this class reassigns it, so getMenuId returns "menu_id".
         */
        private var menuId = "menu_id"

        fun getMenuId(): String {
            return menuId
        }
    }

    private fun initNavigation() {
        NavSetup.Builder(this)
            .addScreens(
                HomeFragment::class.java,
                SettingsFragment::class.java,
                DialogReward::class.java,
                DialogModuleInfo::class.java
            )
            .setTutorial(TutorialActivity::class.java)
            .build()
    }

    private fun initAdapty() {
        // The public key is resolved to a string here, while the Adjust token is passed as its
        // resource id.
        AdaptyHelper.activate(
            this,
            getString(R.string.adapty_public_api_key),
            R.string.ADJUST_APP_TOKEN,
            MainActivity::class.java
        )
    }

    private fun initNotification() {
        // The notification can be swiped away only while ConsentManager reports no consent.
        NotificationBuilder(this)
            .setSmallIcon(R.drawable.notif_icon)
            .setLargeIcon(R.drawable.app_ic)
            .setDismissible(!ConsentManager.get(this).hasConsent())
            .build()
    }

    private fun showStaticNotification() {
        StaticNotification.Builder(this)
            .setContent(
                getString(R.string.static_notif_title),
                getString(R.string.static_notif_desc),
                R.drawable.app_ic,
                R.drawable.notif_icon
            )
            .build()
    }

    override fun onCreate() {
        super.onCreate()
        // Runs ahead of all the helpers below, with the remote config defaults as its input.
        Initializer(this).init(RemoteConfig.defaultValues())
        initAdapty()
        initNotification()
        showStaticNotification()
        initNavigation()

        AppConfig.setup(arrayListOf(), false)
        AfterCallMenu.showMenu(this)
    }
}
