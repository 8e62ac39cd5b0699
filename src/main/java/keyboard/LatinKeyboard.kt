/*
 * Relabels the Enter key to match the current editor. It keeps the key's original icon and label
 * so that other actions can restore them.
 */
package keyboard

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.inputmethodservice.Keyboard
import android.view.inputmethod.EditorInfo
import app.res3.Strings

/** A keyboard layout whose Enter key (code 10) is labelled after the editor's IME action. */
class LatinKeyboard(context: Context, xmlLayoutResId: Int) : Keyboard(context, xmlLayoutResId) {
    // Read after the layout is built (fields set from createKeyFromXml would be reset by their
    // initialisers, which run after the superclass constructor).
    private val enterKey: Key? = keys.firstOrNull { it.codes[0] == 10 }
    private val enterIcon: Drawable? = enterKey?.icon
    private val enterLabel: CharSequence? = enterKey?.label

    fun setImeOptions(res: Resources, options: Int) {
        val key = enterKey ?: return
        // The no-enter-action flag is kept in the mask, so Send with that flag matches no branch
        // and falls back to the default key; Done, Search and others also fall back.
        val label = when (options and (EditorInfo.IME_MASK_ACTION or EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            EditorInfo.IME_ACTION_GO -> Strings.label_go_key
            EditorInfo.IME_ACTION_NEXT -> Strings.label_next_key
            EditorInfo.IME_ACTION_SEND -> Strings.label_send_key
            else -> null
        }
        // Exactly one of icon and label is set here: an action label replaces the icon, and the
        // fallback puts both originals back.
        key.icon = if (label == null) enterIcon else null
        key.label = if (label == null) enterLabel else res.getText(label)
    }
}
