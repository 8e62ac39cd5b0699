/*
 * Wires the settings screen: rating, sharing, back navigation, consent, licences, subscription
 * management and a notification switch. bindListeners attaches the click handlers and starts the
 * consent check, while refreshUi sets which rows are visible from RemoteConfig. Both write
 * tvConsent visibility, the consent callback from isFormRequired and refreshUi from isFreeUser, so
 * whichever runs last decides what is shown.
 */
package com.dorrotra.callwallpaper.android2023.presentation.ui.settings

import android.view.View
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import com.dorrotra.callwallpaper.android2023.databinding.FragmentSettingsBinding
import com.dorrotra.callwallpaper.android2023.presentation.base.BaseFragment
import com.dorrotra.callwallpaper.android2023.presentation.ui.subscription.showSubscriptionDialog
import com.lanrerel.RateDialog
import app.consent.ConsentDialogHelper
import links.generatePackageLink
import listeners.SubscriptionListener
import notifications.NotificationSettings
import premium.openSubscriptionScreen
import app.res.ColorRes
import app.res.DrawableRes
import app.res.LayoutRes
import app.res.StringRes
import app.util.RemoteConfig
import store.StoreNavigator
import utils.ShareHelper
import utils.openLicenses
import viewmodel.SettingsViewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding, SettingsViewModel>() {

    override val layoutId: Int
        get() = LayoutRes.fragment_settings

    override val viewModelClass: Class<SettingsViewModel>
        get() = SettingsViewModel::class.java

    override fun bindListeners() {
        super.bindListeners()

        binding.tvRate.setOnClickListener {
            RateDialog().apply {
                setImageRes(DrawableRes.cs_rate_dialog)
                setPositiveTextColor(ColorRes.main_color)
                setDimAmount(1f)
                isCancelable = true
                showDialog(this@SettingsFragment.requireActivity(), rateNow = true)
            }
        }

        binding.tvShare.setOnClickListener {
            val appPackageName = mainActivity?.packageName
            // generatePackageLink is an extension on a nullable String here, so a null
            // mainActivity still reaches the share call instead of skipping it.
            ShareHelper.shareApp(requireActivity(), appLink = appPackageName.generatePackageLink())
        }

        binding.ivBack.setOnClickListener{
            navBack()
        }

        // Runs every time bindListeners runs, and the callback shows tvConsent only when the form
        // is reported as required.
        ConsentDialogHelper.showConsentForm(activity) { isFormRequired ->
            binding.tvConsent.visibility = if (isFormRequired) View.VISIBLE else View.GONE
        }
        binding.tvConsent.setOnClickListener {
            // Requires the host activity to be MainActivity; the cast throws if it is null or of
            // another type, and the same holds for openLicenses below.
            ConsentDialogHelper.showGdprDialogForced(activity as MainActivity, closeByBackPress = true)
        }
        binding.tvLicences.setOnClickListener {
            openLicenses(activity as MainActivity)
        }

        binding.tvAccManagement.setOnClickListener {
            // Free users see the second text pair and continue to
            // StoreNavigator.openSubscriptions; everyone else sees the first pair, which matches
            // the dialog's defaults, and continues to the in-app subscription screen tagged
            // "settings". Both onClose handlers are empty, so closing the dialog has no effect
            // here.
            if (RemoteConfig.isFreeUser(requireContext())) {
                requireActivity().showSubscriptionDialog(
                    StringRes.subs_management_dialog_text_2,
                    StringRes.subs_management_btn_text_2,
                    object :
                    SubscriptionListener {
                    override fun onContinue() {
                        StoreNavigator.openSubscriptions(requireContext())
                    }
                    override fun onClose() {}
                })
            } else {
                requireActivity().showSubscriptionDialog(
                    StringRes.subs_management_dialog_text_1,
                    StringRes.subs_management_btn_text_1,
                    object :
                    SubscriptionListener {
                    override fun onContinue() {
                        requireActivity().openSubscriptionScreen(
                            "settings"
                        )
                    }
                    override fun onClose() {}
                })
            }
        }

        activity?.let { act ->
            binding.swNotif.isChecked = NotificationSettings.isEnabled(act)
            // The switch gets its stored state before this listener is attached, so that initial
            // isChecked assignment does not write back through setEnabled; act is captured for
            // later toggles.
            binding.swNotif.setOnCheckedChangeListener { _, isChecked ->
                NotificationSettings.setEnabled(act, isChecked)
            }
        }
    }

    override fun refreshUi() {
        super.refreshUi()

        activity?.run {
            // The account row follows isPremiumPageEnabled alone, while the free-user flag hides
            // both the notification switch and the consent row.
            binding.tvAccManagement.visibility =
                if (RemoteConfig.isPremiumPageEnabled(this)) View.VISIBLE
                else View.GONE

            binding.swNotif.visibility =
                if (RemoteConfig.isFreeUser(this)) View.GONE
                else View.VISIBLE

            binding.tvConsent.visibility =
                if (RemoteConfig.isFreeUser(this)) View.GONE
                else View.VISIBLE
        }
    }
}
