/*
 * Static view helpers callable from Java. showMessage needs init to have stored a context first;
 * until then it does nothing.
 */
package util

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.Toast

object ViewUtils {
    private var appContext: Context? = null

    /** Keeps the application context for showMessage. */
    @JvmStatic
    fun init(context: Context) {
        // Storing the application context rather than the given one keeps no activity alive
        // through this object.
        appContext = context.applicationContext
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun showMessage(message: String, long: Boolean) {
        appContext?.let {
            Toast.makeText(it, message, if (long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }

    @JvmStatic
    fun log(message: String) {
        Log.d("Ringtones", message)
    }
}
