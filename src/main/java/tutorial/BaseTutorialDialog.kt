/*
 * Runs a tutorial activity whose layout, pages, ads and target activity come from subclass hooks.
 * onCreate sets up the binding, pager and next button, shows the native ad when allowed, starts a
 * 5000 ms countdown in the COUNTDOWN variant and records the tutorial as opened. Every tap on next
 * goes through nextPage. Leaving the tutorial goes through finishTutorial, which runs once,
 * cancels the countdown, shows the loading view and gives the interstitial a callback that starts
 * the main activity and finishes this one.
 */
package tutorial

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.ads.core.AppConfig
import app.ads2.NativeAdBase
import com.github.byelab_core.inters.TutorialInterstitial

/**
 * The onboarding pager: pages from getTutorialContents, next moves one page on, and next on the
 * last page shows the tutorial interstitial and opens the main activity with the launch intent's
 * extras carried on. In the COUNTDOWN variant the last page waits for its countdown first.
 */
abstract class BaseTutorialDialog<VB : ViewBinding> : AppCompatActivity() {

    enum class DialogVariant { Z, COUNTDOWN }

    /**
     * Set in onCreate; calling binding() before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: VB
    private lateinit var adapter: BaseTutorialPagerAdapter

    /**
     * nextPage reads this on the last page of the COUNTDOWN variant; nothing in this class sets
     * it.
     */
    var isTimedOut = false
    var isTimerActive = false
    /**
     * Becomes true on the first finishTutorial and stays true, so the finish steps run only once.
     */
    var isCountdownDone = false
        private set
    var countdownTimer: TutorialCountdownTimer? = null

    /** Where the countdown shows its seconds. */
    open val countdownText: TextView
        get() = nextButton()

    abstract fun inflateBinding(): VB
    abstract fun createAdapter(context: Context, tutorials: List<TutorialContent.TutParams>): BaseTutorialPagerAdapter
    abstract fun loadingView(): View
    abstract fun contentRoot(): View
    abstract fun dialogVariant(): DialogVariant
    abstract fun bannerLayout(): LinearLayout
    abstract fun nativeAdLayout(): LinearLayout
    abstract fun nextButton(): TextView
    abstract fun viewPager(): ViewPager
    abstract fun onPageChanged(currentPage: Int)

    @ColorRes
    abstract fun getThemeColor(): Int
    abstract fun getMainActivityClass(): Class<out AppCompatActivity>
    abstract fun getTutorialContents(): List<TutorialContent.TutParams>
    abstract fun createTutorialInterstitial(): TutorialInterstitial
    abstract fun getNativeAd(): NativeAdBase?

    fun binding(): VB = binding

    @ColorRes
    fun primaryColor(): Int = getThemeColor()

    fun remoteConfig(): AppConfig = AppConfig.get(this)

    /**
     * Both values come from the remote config: the native ad needs its flag on and the user must
     * not be premium.
     */
    fun isAdEnabled(): Boolean =
        remoteConfig().isEnabled("tutorial_native_enabled") && !remoteConfig().isPremium()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        setContentView(binding.root)
        // The loading view stays hidden until finishTutorial shows it again.
        loadingView().visibility = View.GONE
        contentRoot().visibility = View.VISIBLE

        adapter = createAdapter(this, getTutorialContents())
        viewPager().adapter = adapter
        // Passing true makes the pager draw pages in reverse order for the transformer.
        viewPager().setPageTransformer(true, TutorialPageTransformer())
        viewPager().addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = onPageChanged(position)
        })
        nextButton().setOnClickListener { nextPage() }
        // Nothing is shown when getNativeAd returns null.
        if (isAdEnabled()) getNativeAd()?.show(this, nativeAdLayout())
        if (dialogVariant() == DialogVariant.COUNTDOWN) {
            // Kept in a field so that finishTutorial and onDestroy can cancel it.
            countdownTimer = TutorialCountdownTimer(5000L, this, false, adapter).also { it.start() }
        }
        TutorialPrefs.getInstance(this).markOpened()
    }

    /** Called by the countdown when it runs out: the last page may now be left. */
    fun finishCountdown() {
        isTimerActive = false
        nextButton().isEnabled = true
    }

    /** One page on, or on the last page the end of the tutorial. */
    fun nextPage() {
        val pager = viewPager()
        // Before the last page, next only moves on: with 4 pages, positions 0 to 2 move on and
        // position 3 finishes.
        if (pager.currentItem < adapter.count - 1) {
            pager.currentItem = pager.currentItem + 1
        } else if (dialogVariant() != DialogVariant.COUNTDOWN || isTimedOut) {
            finishTutorial()
        }
    }

    private fun finishTutorial() {
        // Repeated taps while the interstitial is pending return here, so it is shown and the main
        // activity is started only once.
        if (isCountdownDone) return
        isCountdownDone = true
        countdownTimer?.cancel()
        loadingView().visibility = View.VISIBLE
        createTutorialInterstitial().show({
            startActivity(Intent(this, getMainActivityClass()).putExtras(intent))
            // finish removes the tutorial, so back does not return to it.
            finish()
        }, "tutorial")
    }

    override fun onDestroy() {
        // Stops a countdown that is still running when the activity goes away.
        countdownTimer?.cancel()
        super.onDestroy()
    }
}
