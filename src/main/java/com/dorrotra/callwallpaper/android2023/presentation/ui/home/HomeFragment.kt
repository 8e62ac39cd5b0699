/*
 * Drives the home screen. The background image and label of each feature tile share one handler,
 * which asks MainActivity to show its rate dialog and then open that feature. refreshUi sets the
 * premium icon from RemoteConfig and, at most once per view model, shows an interstitial whose
 * callback shows the module info dialog and the rate prompt. The settings icon navigates through
 * navigateSafely, and the premium icon shows an interstitial and then re-evaluates its own
 * visibility.
 */
package com.dorrotra.callwallpaper.android2023.presentation.ui.home

import ads.showInterstitialAd
import android.view.View
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import com.dorrotra.callwallpaper.android2023.databinding.FragmentHomeBinding
import com.dorrotra.callwallpaper.android2023.presentation.base.BaseFragment
import extensions.setOnClickListeners
import home.HomeViewModel
import rate.RateManager
import app.res.LayoutRes
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import app.util.RemoteConfig

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>() {

    override val layoutId: Int
        get() = LayoutRes.fragment_home

    override val viewModelClass: Class<HomeViewModel>
        get() = HomeViewModel::class.java

    override fun bindListeners() {
        super.bindListeners()

        binding.ivSettings.setOnClickListener { v -> onSettingsClick(v) }

        setOnClickListeners(
            listOf(binding.ivCallScreenBg, binding.tvCallScreen)
        ) { onCallScreenClick(it) }

        setOnClickListeners(
            listOf(binding.ivEdgeLightBg, binding.tvEdgeLight)
        ) { onEdgeLightClick(it) }

        setOnClickListeners(
            listOf(binding.ivKeyboardThemesBg, binding.tvKeyboardThemes)
        ) { onKeyboardThemesClick(it) }

        setOnClickListeners(
            listOf(binding.ivRingtoneBg, binding.tvRingtone)
        ) { onRingtoneClick(it) }

        setOnClickListeners(
            listOf(binding.ivWallpaperBg, binding.tvWallpaper)
        ) { onWallpaperClick(it) }

        binding.ivPremium.setOnClickListener { v -> onPremiumClick(v) }
    }

    override fun refreshUi() {
        super.refreshUi()

        // Nothing is updated when the fragment is not attached to a MainActivity.
        val activity = mainActivity ?: return
        val shouldShowPremium = RemoteConfig.shouldShowPremiumPrompt(activity)

        binding.ivPremium.visibility = if (shouldShowPremium) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The flag lives in the fragment-scoped view model. When the view is recreated, for
        // example on returning from settings, refreshUi runs again but the interstitial is not
        // shown a second time.
        if (!shouldShowPremium && !viewModel.isPremiumChecked()) {
            viewModel.setPremiumChecked(true)
            activity.showInterstitialAd("home") {
                onPremiumChecked(activity)
            }
        }
    }

    private fun onSettingsClick(view: View) {
        navigateSafely(HomeNavDirections.toSettings())
        // The event is logged whether or not navigateSafely actually navigated.
        Firebase.analytics.logEvent("home_settings_clicked", null)
    }

    private fun onPremiumClick(view: View) {
        // requireActivity throws if the fragment is detached when the click arrives.
        val activity = requireActivity()
        activity.showInterstitialAd("home") {
            updatePremiumVisibility()
        }
    }

    private fun onPremiumChecked(activity: MainActivity) {
        // Reads the current mainActivity rather than the passed one, so the dialog is skipped if
        // the fragment was detached before the ad finished.
        mainActivity?.showModuleInfoDialog()
        binding.ivPremium.visibility = if (RemoteConfig.isFreeUser(activity)) View.GONE else View.VISIBLE
        RateManager.showRate(activity, null)
    }

    private fun updatePremiumVisibility() {
        // Free users get the icon hidden, and everyone else sees it.
        val isPremium = !RemoteConfig.isFreeUser(requireContext())
        binding.ivPremium.visibility = if (isPremium) View.VISIBLE else View.GONE
    }

    /**
     * The Int passed by setOnClickListeners is ignored. The elvis to Unit lets the expression body
     * compile when mainActivity is null, which makes the click a no-op.
     */
    private fun onCallScreenClick(@Suppress("UNUSED_PARAMETER") id: Int): Unit =
        mainActivity?.showRateDialog { openCallScreen() } ?: Unit

    private fun openCallScreen(): Unit = mainActivity?.openCallScreen() ?: Unit

    private fun onEdgeLightClick(@Suppress("UNUSED_PARAMETER") id: Int): Unit =
        mainActivity?.showRateDialog { openDordaVo() } ?: Unit

    private fun openDordaVo(): Unit = mainActivity?.openDordaVo() ?: Unit

    private fun onKeyboardThemesClick(@Suppress("UNUSED_PARAMETER") id: Int): Unit =
        mainActivity?.showRateDialog { openKeyboardThemes() } ?: Unit

    private fun openKeyboardThemes(): Unit = mainActivity?.openKeyboardThemes() ?: Unit

    private fun onRingtoneClick(@Suppress("UNUSED_PARAMETER") id: Int): Unit =
        mainActivity?.showRateDialog { openRingtones() } ?: Unit

    private fun openRingtones(): Unit = mainActivity?.openRingtones() ?: Unit

    private fun onWallpaperClick(@Suppress("UNUSED_PARAMETER") id: Int): Unit =
        mainActivity?.showRateDialog { openWallpapers() } ?: Unit

    private fun openWallpapers(): Unit = mainActivity?.openWallpapers() ?: Unit
}
