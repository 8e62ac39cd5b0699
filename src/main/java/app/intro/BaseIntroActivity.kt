/*
 * Builds an intro screen from Lottie animations, an app icon, a loading label and a rotating
 * series of description strings, and hands bottom views, consent and effects to shared helpers.
 * createContentView inflates the binding that the other methods read. onCreate then fills the
 * views from introResources. The description series is reached through a chain: the icon animation
 * starts introAnim, the listener that bindAppTitle sets on it runs runIntroSequence, and that
 * method steps through descIdsList using currentIndex.
 */
package app.intro

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.consent.ConsentDialogHelper
import app.effects.EffectHelper
import app.resources.Anim
import app.resources.Strings
import app.util.DrawableUtils
import com.lanrerel.databinding.ZIntroActivityBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseIntroActivity : BaseActivity() {

    /**
     * Subclasses override this to supply resource ids; when it is null, onCreate skips all view
     * setup and only the intent check runs.
     */
    open val introResources: IntroResourcesFiles? = null

    private lateinit var binding: ZIntroActivityBinding
    /**
     * Index into descIdsList of the description now shown; it goes up only when a fade-out ends.
     */
    private var currentIndex = 0

    /**
     * Loaded on first access; this one instance carries the listener from bindAppTitle and is
     * started on txtTitle after the icon animation.
     */
    private val introAnim by lazy { AnimationUtils.loadAnimation(this, Anim.intro_anim_1) }

    override fun setupBottomViews() {
        super.setupBottomViews()
        bottomPrimary()?.show(this, binding.bottomContainer)
        bottomSecondary()?.show(this, binding.bottomContainer)
    }

    /**
     * binding is assigned only here, so code that touches views through it needs this to have run
     * first.
     */
    override fun createContentView(): View {
        binding = ZIntroActivityBinding.inflate(layoutInflater)
        val customView = createCustomView()
        if (customView != null)
            binding.customViewContainer.addView(customView)
        // Exactly one container is visible: the custom one when createCustomView returns a view,
        // otherwise the default one.
        binding.customViewContainer.visibility =
            if (customView != null) View.VISIBLE else View.GONE
        binding.defaultContainer.visibility =
            if (customView != null) View.GONE else View.VISIBLE
        setContentView(binding.root)
        return binding.root
    }

    override fun showConsentDialog(act: BaseActivity, runnable: Runnable) {
        ConsentDialogHelper.showGdprDialog(act, runnable)
    }

    override fun showEffect() {
        EffectHelper.instance.attach(this, 4f).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An id of 0 means the part is not supplied. With no loading Lottie the dotted text label
        // is shown, and with no logo Lottie the animated title is set up instead.
        introResources?.let {
            if (it.bgLottieFile != 0)
                binding.lottieBg.setAnimation(it.bgLottieFile)
            if (it.logoTextLottieFile != 0)
                binding.lottieLogoText.setAnimation(it.logoTextLottieFile)
            if (it.loadingLottieFile != 0) binding.lottieLoading.setAnimation(it.loadingLottieFile)
            else {
                binding.txtLoading.visibility = View.VISIBLE
                startLoadingAnimation()
            }
            if (it.logoLottieFile != 0)
                binding.lottieLogo.setAnimation(it.logoLottieFile)
            else bindAppTitle()
            if (it.appIconId != 0)
                // Posted to the view's message queue so it runs after this code returns; when the
                // icon animation ends, introAnim starts on the title, which can lead to
                // runIntroSequence.
                binding.ivAppIcon.post {
                    binding.ivAppIcon.setImageResource(it.appIconId)
                    DrawableUtils.animateView(binding.ivAppIcon, 3000L) {
                        binding.txtTitle.startAnimation(introAnim)
                    }
                }
        }
        // onCreate throws unless at least one activity resolves the action intent below, so the
        // host app must declare that action.
        if (
            packageManager.queryIntentActivities(
                Intent("com.zugar_our_apps"),
                PackageManager.GET_RESOLVED_FILTER
            ).isEmpty()
        )
            throw NullPointerException("Don't forget to add action to your launcher activity in manifest >>>> <action android:name=com.zugar_our_apps />")
    }

    /**
     * Fade-in and slide-up of txtDesc play together as one set, and the end of the slide-up
     * decides whether to fade out and advance or to stop. With three ids, indexes 0 and 1 each
     * fade out and advance; at index 2 the check 3 > 3 fails and the series halts with the text
     * fully visible.
     */
    private fun runIntroSequence() {
        val fadeInDescription =
            ObjectAnimator.ofFloat(binding.txtDesc, "alpha", 0f, 1f).apply { duration = 1500 }

        val slideUpDescription =
            ObjectAnimator.ofFloat(binding.txtDesc, "translationY", 200f, 0f).apply {
                duration = 1500
            }

        val animationSet = AnimatorSet().apply {
            playTogether(fadeInDescription, slideUpDescription)
        }

        val fadeOutDescription =
            ObjectAnimator.ofFloat(binding.txtDesc, "alpha", 1f, 0f).apply {
                startDelay = 2000
                duration = 1000
            }

        slideUpDescription.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                // getOrNull avoids a throw on an index out of range; the text then stays
                // unchanged.
                val resId = introResources?.descIdsList?.getOrNull(currentIndex)
                resId?.let {
                    binding.txtDesc.alpha = 0f
                    binding.txtDesc.text = getString(it)
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        slideUpDescription.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                val total = introResources?.descIdsList?.size ?: 0
                if (total > currentIndex + 1) {
                    // The set is paused before the fade-out, and the fade-out's end listener
                    // increments currentIndex and restarts the set with the next string.
                    animationSet.pause()
                    fadeOutDescription.start()
                } else {
                    // Last description: the targets are cleared and the animators paused so
                    // nothing changes txtDesc any more, and alpha is forced to 1 so the final text
                    // stays visible.
                    binding.txtDesc.animation = null
                    slideUpDescription.target = null
                    fadeInDescription.target = null
                    fadeOutDescription.target = null
                    animationSet.pause()
                    fadeOutDescription.pause()
                    binding.txtDesc.alpha = 1f
                }
            }

            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        fadeOutDescription.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                currentIndex++
                animationSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}
        })

        animationSet.start()
    }

    private fun startLoadingAnimation() {
        // Launched in lifecycleScope, so the endless loop is cancelled along with that scope.
        lifecycleScope.launch {
            while (true) {
                val text = binding.txtLoading.text.toString()
                // A label X becomes X., X.., X... at 500 ms steps, then is reset to the loading
                // string.
                if (text.contains("..."))
                    binding.txtLoading.text = getString(Strings.zugar_loading)
                else binding.txtLoading.text = "$text."
                delay(500)
            }
        }
    }

    private fun bindAppTitle() {
        // Only sets the listener; the animation is started from the icon callback in onCreate.
        introAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                binding.txtTitle.text = getString(applicationInfo.labelRes).replace("#", "")
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The description series starts only when at least one id is given.
                if (introResources?.descIdsList?.isNotEmpty() == true)
                    runIntroSequence()
            }

            override fun onAnimationRepeat(animation: Animation?) {}

        })
    }

    /**
     * An Int field of 0 or an empty list means that part is not supplied.
     */
    data class IntroResourcesFiles(
        val bgLottieFile: Int = 0,
        val logoLottieFile: Int = 0,
        val logoTextLottieFile: Int = 0,
        val loadingLottieFile: Int = 0,
        val appIconId: Int = 0,
        val descIdsList: List<Int> = listOf()
    )
}
