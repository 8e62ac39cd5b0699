/*
 * Test helper shared by the screen tests. It fakes whether this app's keyboard is enabled and set
 * as the default input method, clears a static view-model factory between tests, and lays out a
 * list so its rows can be fetched and clicked.
 */
package com.telrotro.ui

import android.app.Application
import android.content.Context
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** Sets what the system's input-method lists say about this app's keyboard. */
object Gates {
    fun set(context: Context, enabled: Boolean, selected: Boolean) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // DEFAULT_INPUT_METHOD must hold this info's id for the keyboard to count as selected. Any
        // other id reads as a different keyboard.
        val info = InputMethodInfo(app.packageName, "com.telrotro.android.CustomKeyboard", "Keyboard", null)
        shadowOf(context.getSystemService(InputMethodManager::class.java))
            .setEnabledInputMethodInfoList(if (enabled) listOf(info) else emptyList())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD,
            if (selected) info.id else "other.ime/.Ime")
    }

    /**
     * Lifecycle keeps the first test's Application in a static view-model factory, and its view
     * models would write to that app's prefs; each test starts without it.
     */
    fun freshViewModelFactory() {
        // The field is static and private, so access checks are lifted and it is set on a null
        // receiver.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
            .apply { isAccessible = true }.set(null, null)
    }

    /** The row at [position] of a list, laid out tall enough to hold every row. */
    fun row(list: View, position: Int): View {
        val rv = list as RecyclerView
        // A spec of 0 is unspecified mode, so the list measures to its content. The fixed 20000 px
        // layout height leaves room for every row to be bound. Otherwise
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 20000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun tapRow(list: View, position: Int) {
        row(list, position).performClick()
    }
}
