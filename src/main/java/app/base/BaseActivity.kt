/*
 * Subclasses supply the content, consent, ad SDK, interstitial and next screen, and onCreate calls
 * these hooks in a fixed order. The consent callback gates everything to do with ads. createdAt
 * links onCreate to openNext, which pads the remaining wait so the minimum time is met.
 */
package app.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.core.AdBase
import com.github.byelab_core.inters.IntroInterstitial
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The splash flow: content, bottom ads and entrance effect, then consent, the ad SDK and the
 * intro interstitial, and at last the next activity with the launch intent's extras carried on.
 * The screen stays at least MIN_SHOW_MS.
 */
abstract class BaseActivity : AppCompatActivity() {

    companion object {
        const val MIN_SHOW_MS = 3000L
    }

    private var createdAt = 0L

    abstract fun createContentView(): View

    abstract fun initConsent()

    abstract fun getNextActivity(): Class<out Activity>

    abstract fun initAdSdk()

    abstract fun showAdThen(afterAd: Runnable)

    abstract fun createInterstitial(): IntroInterstitial

    open fun setupBottomViews() {}

    open fun showEffect() {}

    open fun showConsentDialog(act: BaseActivity, runnable: Runnable) {
        runnable.run()
    }

    open fun createCustomView(): View? = null

    open fun bottomPrimary(): AdBase<*>? = null

    open fun bottomSecondary(): AdBase<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken before any setup, so the minimum display time counts from creation.
        createdAt = SystemClock.uptimeMillis()
        createContentView()
        setupBottomViews()
        showEffect()
        initConsent()
        // The default hook runs the block at once; an override can hold the block until the user
        // answers.
        showConsentDialog(this) {
            initAdSdk()
            val interstitial = createInterstitial()
            // The SDK starts before the interstitial is created. The intro interstitial shows only
            // after showAdThen's ad has finished, and openNext runs only after the intro
            // interstitial.
            showAdThen { interstitial.show({ openNext() }, "intro") }
        }
    }

    private fun openNext() {
        // lifecycleScope cancels the wait if the activity is destroyed first, so no next screen is
        // started.
        lifecycleScope.launch {
            // For example, reaching this point 1200 ms after creation gives a delay of 1800 ms.
            // After more than 3000 ms the value is negative and delay returns at once.
            delay(MIN_SHOW_MS - (SystemClock.uptimeMillis() - createdAt))
            // putExtras copies the launch intent's extras onto the new intent, and finish removes
            // the splash from the back stack.
            startActivity(Intent(this@BaseActivity, getNextActivity()).putExtras(intent))
            finish()
        }
    }
}
