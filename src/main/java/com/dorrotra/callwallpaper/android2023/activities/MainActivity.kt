/*
 * Hosts the home screen and opens the call screen, edge light, keyboard themes, ringtone and
 * wallpaper modules. Each opener builds the module's config from its remote flag keys, and three
 * of them add a reward request that can gate access behind DialogReward and a matching
 * RewardCallback class. Every opener except openWallpapers then shows the matching info module if
 * ModuleManager says it has not been shown yet. initialize wires the back handler, the result
 * launcher and, last, any module that the launch extras ask for by int code. The shared ad helpers
 * serve the banner and interstitial requests that come from AdsManager.
 */
package com.dorrotra.callwallpaper.android2023.activities

import adlisteners.AdsManager
import app.ads.BannerAds
import app.ads.InterstitialAds
import app.ads.NativeAds
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import app.home.BaseActivity
import callback.ResultCallback
import callscreen.ColorCallConfig
import com.dorrotra.callwallpaper.android2023.R
import com.dorrotra.callwallpaper.android2023.databinding.ActivityMainBinding
import com.dorrotra.callwallpaper.android2023.utils.DialogReward
import com.zalvitra.ZalviTraActivity
import com.dordavo.activity.EdgeMainActivity
import com.exit.ExitDialog
import com.telrotro.ui.main.FkMainActivity
import com.evnelia.RingtoneActivity
import com.prisanex.WpMainActivity
import edge.EdgeLightConfig
import keyboard.FkConfigure
import app.modules.FeatureModule
import app.modules.ModuleManager
import ringtones.AdType
import ringtones.RingtoneConfig
import app.util.RemoteConfig
import app.util.setLayoutNoLimits
import viewmodel.MainViewModel
import app.drawables.AdConfiguration

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(),
    AdsManager.BannerListener, AdsManager.InterstitialListener {

    /**
     * Registered in initialize; its results go to onLaunchResult, whose body is empty.
     */
    private lateinit var resultLauncher: ActivityResultLauncher<Intent>

    /**
     * Reads every extra as an int and opens the module matching 992 to 995. Bundle.getInt returns
     * 0 for a missing or non-int value, so other extras match nothing. Each matching key opens its
     * module in keySet order, so the extras {a=994, b=0} open only the keyboard themes.
     */
    private fun handleLaunchExtras() {
        val extras = intent.extras

        if (extras != null) {
            for (key in extras.keySet()) {
                when (extras.getInt(key)) {
                    992 -> {
                        openCallScreen()
                    }
                    993 -> {
                        openDordaVo()
                    }
                    994 -> {
                        openKeyboardThemes()
                    }
                    995 -> {
                        openRingtones()
                    }
                }
            }
        }
    }

    /**
     * A new builder is made on each back press on home. The exit native ad is fetched only when
     * the dialog calls showExitNative.
     */
    private fun createExitDialog(): ExitDialog.Builder {
        val builder = ExitDialog.Builder(this)
        val options = ExitDialog.Options(object : AdsManager.ExitListener {
            override fun showExitNative(activity: Activity, adLayout: LinearLayout) {
                NativeAds.getExitNative(this@MainActivity).show(activity, adLayout)
            }
        })
        options.setMainColor(R.color.main_color)
        builder.setConfig(options)
        return builder
    }

    private fun onLaunchResult(result: ActivityResult) {

    }

    /**
     * This callback stays enabled. On the home destination it shows the exit dialog; elsewhere the
     * default nav host's own callback, added later, pops the back stack before this one is asked.
     */
    private fun registerBackHandler() {
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val destId = navController.currentDestination?.id
                    // On any other destination this callback does nothing.
                    if (destId == R.id.homeFragment) {
                        createExitDialog().show()
                    }
                }
            }
        )
    }

    override val viewModelClass = MainViewModel::class.java

    override fun onAdVisibilityChanged(visible: Boolean) {
    }

    override val layoutId = R.layout.activity_main

    /**
     * registerForActivityResult has to be called before the activity is STARTED, so the launcher
     * is created here rather than when it is first needed. Launch extras are handled last, after
     * the back handler and the launcher exist.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        setLayoutNoLimits()

        registerBackHandler()

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLaunchResult(it) }

        // Open the module requested through the launch extras
        handleLaunchExtras()
    }

    override fun showBanner(activity: Activity, container: LinearLayout) {
        BannerAds.getBanner(this).show(activity, container)
    }

    /**
     * Same as showBanner: on resume the banner is shown again in the given container.
     */
    override fun resumeBanner(activity: Activity, container: LinearLayout) {
        BannerAds.getBanner(this).show(activity, container)
    }

    override fun showInterstitial(afterAd: Runnable?, placementTag: String?, canSkip: Boolean) {
        InterstitialAds.showInterstitial(afterAd, placementTag, canSkip)
    }

    // Modules launcher

    fun openCallScreen() {
        val config = ColorCallConfig(
            this,
            RemoteConfig.ccsFlagKeys(),
            object : AdsManager.RewardRequest {
                override fun requestReward(activity: Activity, callback: ResultCallback<Boolean>?) {
                    // Access is gated only when rewarded ads are enabled and the user is not free.
                    // Otherwise the callback gets true at once, with no dialog. The passed
                    // activity must be a FragmentActivity, or the cast throws.
                    if (RemoteConfig.isRewardedEnabled(this@MainActivity) && !RemoteConfig.isFreeUser(this@MainActivity)) {
                        DialogReward.show(
                            activity as FragmentActivity,
                            CallScreenRewardCallback(this@MainActivity, callback)
                        )
                    } else {
                        callback?.accept(true)
                    }
                }
            }
        )

        ZalviTraActivity.start(this, config)

        // The info module is shown after the module activity is started, and only when
        // ModuleManager reports it as not shown yet. The other openers follow the same pattern,
        // except openWallpapers.
        if (!ModuleManager.isShown(this, FeatureModule.INFO_CALL_SCREEN)) {
            ModuleManager.show(this, FeatureModule.INFO_CALL_SCREEN)
        }
    }

    fun openDordaVo() {
        val config = EdgeLightConfig(this, RemoteConfig.edgeLightFlagKeys(), null, null).apply {
            // Set inside apply, so the flag is already on the config when launch receives it.
            forceShow = true
        }

        EdgeMainActivity.launch(this, config)

        if (!ModuleManager.isShown(this, FeatureModule.INFO_LIGHTNING)) {
            ModuleManager.show(this, FeatureModule.INFO_LIGHTNING)
        }
    }

    fun openKeyboardThemes() {
        val config = FkConfigure(this, RemoteConfig.keyboardFlagKeys(), null, null,
            object : AdsManager.RewardRequest {
                override fun requestReward(activity: Activity, callback: ResultCallback<Boolean>?) {
                    // Same gate as openCallScreen, but KeyboardRewardCallback logs the result
                    // under the keyboard themes label.
                    if (RemoteConfig.isRewardedEnabled(this@MainActivity) && !RemoteConfig.isFreeUser(this@MainActivity)) {
                        DialogReward.show(
                            activity as FragmentActivity,
                            KeyboardRewardCallback(this@MainActivity, callback)
                        )
                    } else {
                        callback?.accept(true)
                    }
                }
            }
        ).apply {
            screenTitle = getString(R.string.keyboard_themes_title)
        }

        FkMainActivity.launch(this, config)

        if (!ModuleManager.isShown(this, FeatureModule.INFO_KEYBOARD)) {
            ModuleManager.show(this, FeatureModule.INFO_KEYBOARD)
        }
    }

    fun openRingtones() {
        val config = RingtoneConfig(this, RemoteConfig.ringtoneFlagKeys(), null, null, null)

        RingtoneActivity.start(this, config.apply {
            // The config disables the module's exit option and picks banner ads before
            // RingtoneActivity.start receives it.
            setExitEnabled(false)
            adType = AdType.BANNER
        })

        if (!ModuleManager.isShown(this, FeatureModule.INFO_RINGTONES)) {
            ModuleManager.show(this, FeatureModule.INFO_RINGTONES)
        }
    }

    fun openWallpapers() {
        // Unlike the other openers, this one has no launch-extra code in handleLaunchExtras and
        // shows no info module.
        val themeConfig = WpMainActivity.ContentConfiguration().markEnabled()

        WpMainActivity.Launcher.launch(
            this,
            themeConfig,
            AdConfiguration(this, RemoteConfig.wallpaperFlagKeys(),
                object : AdsManager.RewardRequest {
                    override fun requestReward(activity: Activity, callback: ResultCallback<Boolean>?) {
                        // Same reward gate as the other modules, with WallpaperRewardCallback
                        // reporting the outcome.
                        if (RemoteConfig.isRewardedEnabled(this@MainActivity) && !RemoteConfig.isFreeUser(this@MainActivity)) {
                            DialogReward.show(
                                activity as FragmentActivity,
                                WallpaperRewardCallback(this@MainActivity, callback)
                            )
                        } else {
                            callback?.accept(true)
                        }
                    }
                },
                null
            )
        )
    }

    override fun onResume() {
        super.onResume()

        // The banner is shown again in binding.bottom on every resume, including the first one
        // after creation.
        BannerAds.getBanner(this).show(this, binding.bottom)
    }
}
