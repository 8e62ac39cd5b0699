/*
 * A blank View kept as the candidates area; it stores the keyboard service and can be asked to
 * redraw.
 */
package keyboard

import android.content.Context
import android.view.View
import com.telrotro.android.CustomKeyboard

/** The candidates strip of the keyboard; it shows no suggestions of its own. */
class KeyboardCandidateView(context: Context) : View(context) {
    private var service: CustomKeyboard? = null

    fun setService(service: CustomKeyboard) {
        this.service = service
    }

    fun clearCandidates() {
        invalidate()
    }
}
