/*
 * Keeps no state of its own. The two checks read the system's enabled list and its default input
 * method setting. The request methods only open system screens and return, so callers must check
 * again after the user comes back.
 */
package app.navigation

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import keyboard.FkConfigure

/**
 * The keyboard screens' two gates (this app's keyboard is enabled / is the selected one), the
 * system screens that mend them, and the moves between the screens.
 */
object ActivityNavigator {

    private fun imm(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    /**
     * Matches by package only, so any input method of this app counts.
     */
    fun isKeyboardEnabled(context: Context): Boolean =
        imm(context).enabledInputMethodList.any { it.packageName == context.packageName }

    fun isKeyboardSelected(context: Context): Boolean {
        val id = Settings.Secure.getString(context.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        // The setting holds a flattened component name. A null setting or an unparsable value
        // gives false.
        return ComponentName.unflattenFromString(id ?: return false)?.packageName == context.packageName
    }

    /** The system list of input methods, where the user turns this keyboard on. */
    fun requestEnableKeyboard(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
    }

    /** The system picker, where the user makes this keyboard the current one. */
    fun showKeyboardPicker(context: Context) {
        imm(context).showInputMethodPicker()
    }

    fun showToast(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        // With nothing focused there is no window token, so nothing is hidden.
        imm(activity).hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Opens a keyboard screen with the module config and, when not -1, the settings tile to replay. */
    fun launch(activity: Activity, cls: Class<*>, config: FkConfigure?, buttonId: Int = -1) {
        val intent = Intent(activity, cls).putExtra("FK_CONFIGURE", config)
        // -1 means no tile, so the subMenu extra is left out and the receiving screen sees no
        // value.
        if (buttonId != -1) intent.putExtra("subMenu", buttonId)
        activity.startActivity(intent)
    }

    fun getScreenHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        // The result is in pixels, not dp.
        return metrics.heightPixels
    }

    /** Draws the screen under a transparent status bar. */
    fun setupWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Applies the window insets: the content, toolbar first, keeps clear of the system bars. */
    fun applyInsets(activity: Activity) {
        ViewCompat.setOnApplyWindowInsetsListener(activity.findViewById(android.R.id.content)) { view, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding all four sides by the bar sizes keeps the content clear of the status and
            // navigation bars. It replaces any padding the content view had.
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}
