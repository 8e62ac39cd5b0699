/*
 * Each constant bundles the dialog's resource ids with an onReady action. The action casts the
 * activity to MainActivity and does nothing for any other activity. ModuleManager stores its flags
 * under the constant's name, so renaming a constant loses that module's saved state.
 */
package app.modules

import android.app.Activity
import app.res.DrawableRes
import app.res.StringRes
import com.dorrotra.callwallpaper.android2023.activities.MainActivity

/**
 * A feature module the home screen offers in the module-info dialog: its texts and pictures, and
 * how it opens once the user confirms.
 */
enum class FeatureModule(
    val titleRes: Int,
    val primaryLabelTextRes: Int,
    val secondaryLabelTextRes: Int,
    val containerBackgroundRes: Int,
    val buttonBackgroundRes: Int,
    val centerIconRes: Int,
    val onReady: ((Activity) -> Unit)?
) {
    /**
     * onReady is nullable, but every constant here supplies one.
     */
    INFO_CALL_SCREEN(
        StringRes.info_call_screen_title, StringRes.call_screen_text_1, StringRes.call_screen_text_2,
        DrawableRes.info_bg_call_screen, DrawableRes.info_btn_next_blue, DrawableRes.info_image_call_screen,
        { (it as? MainActivity)?.openCallScreen() }
    ),
    INFO_LIGHTNING(
        StringRes.lightning_title, StringRes.lightning_text_1, StringRes.lightning_text_2,
        DrawableRes.info_bg_lightning, DrawableRes.info_btn_next_orange, DrawableRes.info_image_lightning,
        { (it as? MainActivity)?.openDordaVo() }
    ),
    INFO_KEYBOARD(
        StringRes.keyboard_title, StringRes.keyboard_text_1, StringRes.keyboard_text_2,
        DrawableRes.info_bg_keyboard, DrawableRes.info_btn_next_purple, DrawableRes.info_image_keyboard,
        { (it as? MainActivity)?.openKeyboardThemes() }
    ),
    INFO_RINGTONES(
        StringRes.ringtones_title, StringRes.ringtones_text_1, StringRes.ringtones_text_2,
        DrawableRes.info_bg_ringtones, DrawableRes.info_btn_next_red, DrawableRes.info_image_ringtones,
        { (it as? MainActivity)?.openRingtones() }
    );

    /**
     * Every module shares the same two button labels.
     */
    val primaryButtonTextRes: Int get() = StringRes.info_dialog_next
    val secondaryButtonTextRes: Int get() = StringRes.info_dialog_try_now

    companion object {
        /**
         * entries keeps declaration order: call screen, lightning, keyboard, ringtones.
         */
        fun all(): List<FeatureModule> = entries
    }
}
