/*
 * Gives data-bound activities a shared startup sequence: onCreate sets the layout into binding,
 * starts loading interstitial, exit native, banner and rewarded ads, then calls initialize,
 * setupObservers and setupViews in that order. The ViewModel and NavController are built lazily on
 * first access. Helper methods show a rate dialog that leads either to an interstitial or straight
 * to a given action, and a module info dialog that, once a module is ready, shows an interstitial
 * and then starts loading that module.
 */
package app.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.R
import app.ads.BannerAds
import app.ads.InterstitialAds
import app.ads.NativeAds
import app.ads.RewardedAds
import app.modules.AdsConfig
import app.modules.FeatureModule
import app.modules.ModuleCallback
import app.modules.ModuleManager
import listeners.RateListener
import app.util.RemoteConfig
import com.dorrotra.callwallpaper.android2023.presentation.ui.moduleinfo.DialogModuleInfo
import com.lanrerel.RateDialog

abstract class BaseActivity<DB : ViewDataBinding, VM : BaseViewModel>
    : AppCompatActivity(), NavController.OnDestinationChangedListener {

    lateinit var binding: DB
    /**
     * Holds the id of the last destination reported to onDestinationChanged; stays -1 until the
     * first report.
     */
    private var currentDestinationId: Int = -1

    // Lazy ViewModel
    protected abstract val viewModelClass: Class<VM>
    /**
     * Created through ViewModelProvider on first access, so the instance is scoped to this
     * activity and kept across configuration changes.
     */
    private val viewModel: VM by lazy { createViewModel() }

    private fun createViewModel(): VM = ViewModelProvider(this)[viewModelClass]

    // Lazy NavController
    val navController: NavController by lazy { findNavController() }

    private fun findNavController(): NavController {
        // The cast throws if nav_host_main is absent or is not a NavHostFragment, so navController
        // must not be read before setContentView.
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_main) as NavHostFragment
        return navHostFragment.navController
    }

    // Layout
    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it has to be set here before any of the hooks below can use it;
        // lifecycleOwner lets LiveData in the layout update the views.
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this

        // Preload ads
        InterstitialAds.getInterstitial(this)
        NativeAds.getExitNative(this)
        BannerAds.getBanner(this)
        RewardedAds.loadRewarded(this)

        // Lifecycle hooks
        initialize(savedInstanceState)
        setupObservers()
        setupViews()
    }

    // Default no-op hooks
    open fun initialize(savedInstanceState: Bundle?) {}
    open fun setupObservers() {}
    open fun setupViews() {}

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        currentDestinationId = destination.id
    }

    // Utility: Show Rate Dialog
    fun showRateDialog(action: Runnable?) {
        RateDialog()
            .setImageRes(R.drawable.cs_rate_dialog)
            .setPositiveTextColor(R.color.main_color)
            .setListener(object : RateListener {
                override fun onRate(value: Float, noThanks: Boolean) {
                    // Choosing no thanks runs the action directly; a rating routes the action
                    // through an interstitial instead.
                    if (!noThanks) {
                        InterstitialAds.showInterstitial(action)
                    } else {
                        action?.run()
                    }
                }
            })
            .showIfDue(this, "rate_case", 4, 6)
    }


    // Utility: Show Module Info
    fun showModuleInfoDialog(destinationId: Int = R.id.homeFragment) {
        // Returns early unless both the remote switch and the ads setting allow it, and only the
        // home destination goes on to show a dialog.
        if (!RemoteConfig.isDialogModuleInfoEnabled(this)) return
        if (!AdsConfig.shouldShowAds()) return

        if (destinationId == R.id.homeFragment) {
            invokeFirstPendingModule { showModuleInfo(it) }
        }
    }

    // Find first pending module and operate on it
    private fun invokeFirstPendingModule(action: (FeatureModule) -> Unit) {
        // Takes the first module in FeatureModule.all() that ModuleManager does not report as
        // loading; if there is none, action is never called.
        val pending = FeatureModule.all().firstOrNull {
            !ModuleManager.isModuleLoading(this, it)
        }
        pending?.let(action)
    }

    // Show module info and trigger actions
    private fun showModuleInfo(module: FeatureModule) {
        DialogModuleInfo.show(this, module, object : ModuleCallback {
            override fun onModuleReady(feature: FeatureModule?) {
                InterstitialAds.showInterstitial(
                    Runnable { proceedAfterModule(feature, this@BaseActivity, module) },
                    "module_info_inters",
                    true
                )
            }

            override fun onClose() {}
        })
    }

    // Proceed after interstitial shown
    private fun proceedAfterModule(feature: FeatureModule?, activity: BaseActivity<*, *>, module: FeatureModule) {
        feature?.onReady?.invoke(activity)
        // Interstitials are switched off right after the module's onReady callback runs and before
        // loading starts.
        AdsConfig.setInterstitialsEnabled(false)

        // Checks the loading state again so that a module already in progress is not loaded a
        // second time.
        if (!ModuleManager.isModuleLoading(activity, module)) {
            ModuleManager.loadModule(activity, module)
        }
    }

}
