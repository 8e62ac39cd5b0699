/*
 * Hosts the home screen: four buttons open the themes, photos, background and keyboard settings
 * screens, and a test field lets the user try the keyboard. Button clicks and notification-driven
 * starts both go through handleButtonClick, which picks the target screen and hands off to
 * launchActivityWithId. That method hides the keyboard, clears the test field and starts the
 * screen only after an interstitial from the FkConfigure passed in the intent. The configuration
 * is read once in onCreate and shared by the title, the ads, the interstitials and each launched
 * screen.
 */
package com.telrotro.ui.main

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import app.analytics.Analytics
import keyboard.FkConfigure
import app.navigation.ActivityNavigator
import app.res3.Ids
import app.services.ServiceRegistry
import app.settings.PreferenceStore
import com.telrotro.databinding.FkActivityMainBinding
import com.telrotro.ui.PhotoActivity
import com.telrotro.ui.background.BackgroundActivity
import com.telrotro.ui.keyboard_settings.KeyboardSettingActivity
import com.telrotro.ui.theme.ThemeActivity

class FkMainActivity : AppCompatActivity() {

    companion object Launcher {
        /**
         * Stores the config under the FK_CONFIGURE extra, which onCreate reads back as a
         * Serializable, so both keys must stay identical. A null config is allowed: the title
         * stays unchanged, no ads are shown and launches skip the interstitial.
         */
        fun launch(activity: Activity, config: FkConfigure?) {
            val intent = Intent(activity, FkMainActivity::class.java)
            intent.putExtra("FK_CONFIGURE", config)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: FkActivityMainBinding
    private var configuration: FkConfigure? = null

    private val prefs by lazy { PreferenceStore(this) }

    private fun setupClickListeners() {
        binding.mainContent.btnKbThemes.setOnClickListener { onThemesClicked(it) }
        binding.mainContent.btnKbPhotos.setOnClickListener { onPhotosClicked(it) }
        binding.mainContent.btnBgStore.setOnClickListener { onBgStoreClicked(it) }
        binding.mainContent.btnKeyboardSettings.setOnClickListener { onSettingsClicked(it) }

        binding.mainContent.testKeyboard.apply {
            // Tapping the field does not show the soft keyboard yet; onKeyboardButtonClicked turns
            // this on only once the keyboard is enabled and selected.
            showSoftInputOnFocus = false
            setOnClickListener { onKeyboardButtonClicked(it) }
        }
    }

    /**
     * Each home button handler passes its view id with userManual true, so no notification event
     * is logged, and then logs its own home event.
     */
    private fun onThemesClicked(view: View) {
        handleButtonClick(view.id, userManual = true)
        Analytics.from(ServiceRegistry).logEvent("home_keyboard_themes_clicked", null)
    }

    private fun onPhotosClicked(view: View) {
        handleButtonClick(view.id, userManual = true)
        Analytics.from(ServiceRegistry).logEvent("home_keyboard_photos_clicked", null)
    }

    private fun onBgStoreClicked(view: View) {
        handleButtonClick(view.id, userManual = true)
        Analytics.from(ServiceRegistry).logEvent("home_bg_store_clicked", null)
    }

    private fun onSettingsClicked(view: View) {
        handleButtonClick(view.id, userManual = true)
        Analytics.from(ServiceRegistry).logEvent("home_settings_clicked", null)
    }

    private fun onKeyboardButtonClicked(view: View) {
        // The checks run in order: an input method that is not enabled sends the user to enable
        // it, an enabled but unselected one gets the picker, and only then may the test field show
        // the keyboard.
        if (!ActivityNavigator.isKeyboardEnabled(this)) {
            ActivityNavigator.requestEnableKeyboard(this)
            return
        }

        if (!ActivityNavigator.isKeyboardSelected(this)) {
            Handler(Looper.getMainLooper()).postDelayed({ showKeyboardPicker() }, 100)
            return
        }

        binding.mainContent.testKeyboard.apply {
            // showSoftInputOnFocus works as a one-time flag: the first successful tap sets it and
            // requests the keyboard, and later taps return here.
            if (showSoftInputOnFocus) return

            showSoftInputOnFocus = true
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showKeyboardPicker() {
        ActivityNavigator.showKeyboardPicker(this)
    }

    private fun openPhotos(userManual: Boolean) {
        launchActivity(PhotoActivity::class.java, userManual)
    }

    private fun openKeyboardSettings(userManual: Boolean, buttonId: Int) {
        launchActivityWithId(KeyboardSettingActivity::class.java, userManual, buttonId)
    }

    private fun openBackground(userManual: Boolean) {
        launchActivity(BackgroundActivity::class.java, userManual)
    }

    private fun openThemes(userManual: Boolean) {
        launchActivity(ThemeActivity::class.java, userManual)
    }

    /**
     * Non-manual calls come from the notification id in onCreate and log an event for ids 2 and 3.
     * The id is then matched against the Ids constants. Any other id opens keyboard settings with
     * that id as buttonId, while the settings button itself passes -1. For example, a notification
     * id 3 that matches no constant logs the key-button event and opens KeyboardSettingActivity
     * with buttonId 3.
     */
    private fun handleButtonClick(btnStatic: Int, userManual: Boolean) {

        if (!userManual) {
            when (btnStatic) {
                2 -> Analytics.from(ServiceRegistry)
                    .logEvent("notif_btn_keyboard_settings_key_font", null)

                3 -> Analytics.from(ServiceRegistry)
                    .logEvent("notif_btn_keyboard_settings_key_button", null)
            }
        }

        when (btnStatic) {
            Ids.btnKbPhotos -> openPhotos(userManual)
            Ids.btnKbThemes -> openThemes(userManual)
            Ids.btnKeyboardSettings -> openKeyboardSettings(userManual, -1)
            Ids.btnBgStore -> openBackground(userManual)
            else -> openKeyboardSettings(userManual, btnStatic)
        }
    }

    private fun setEmojiHeight() {
        // Stores 40% of the screen height with integer division, so a height of 2400 gives 960.
        // The value is rewritten on every onCreate.
        prefs.putInt("emoji_height", kotlin.run {
            val totalHeight = ActivityNavigator.getScreenHeight(this)
            (totalHeight * 40) / 100
        })
    }

    private fun showInterstitial(onComplete: Runnable?, adTag: String?, disableLoading: Boolean) {
        // Without a configuration the callback runs at once, so navigation still happens, just
        // with no interstitial.
        val config = configuration ?: run {
            onComplete?.run()
            return
        }

        config.showInterstitial(onComplete, adTag, disableLoading)
    }

    private fun launchActivity(cls: Class<*>, userManual: Boolean) {
        launchActivityWithId(cls, userManual, -1)
    }

    private fun launchActivityWithId(cls: Class<*>, userManual: Boolean, buttonId: Int) {
        ActivityNavigator.hideKeyboard(this)

        binding.mainContent.testKeyboard.setText("")
        showInterstitial(
            { startTarget(cls, buttonId) },
            null,
            false
        )
    }

    private fun startTarget(cls: Class<*>, buttonId: Int) {
        ActivityNavigator.launch(this, cls, configuration, buttonId = buttonId)
    }

    // Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Android 13 and later use the typed getSerializableExtra. Older versions use the
        // deprecated form with a safe cast, so a wrong type yields null rather than throwing.
        configuration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("FK_CONFIGURE", FkConfigure::class.java)
        else @Suppress("DEPRECATION")
        (intent.getSerializableExtra("FK_CONFIGURE") as? FkConfigure)

        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        binding = FkActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configuration?.let {
            binding.mainContent.toolBarTitle.text = it.title()
        }

        // Both calls come before the notification check, so they still apply when onCreate returns
        // early.
        setEmojiHeight()
        setupClickListeners()

        // -1 means the screen was not opened from a notification button. When an id is present it
        // is handled once (not again when the activity is recreated) and onCreate returns early,
        // so the top and bottom ads are not shown.
        val btnStatic = intent?.getIntExtra("static_notif_btn_id", -1) ?: -1

        if (btnStatic != -1) {
            if (savedInstanceState == null) handleButtonClick(btnStatic, userManual = false)
            return
        }

        configuration?.apply {
            showTopAd(this@FkMainActivity, binding.mainContent.top)
            showBottomAd(this@FkMainActivity, binding.mainContent.bottom)
        }
    }
}
