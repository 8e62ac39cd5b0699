/*
 * Keeps one GradientColorProvider for the process: init rebuilds it only when the held one's
 * context is not the application context, and getColorProvider throws NullPointerException before
 * init.
 */
package com.dordavo.utils

import android.content.Context
import edgetheme.GradientColorProvider

class EdgeUtils {
    companion object {
        private var colorProvider: GradientColorProvider? = null

        /** Builds the colour provider once for the application. */
        fun init(context: Context) {
            val app = context.applicationContext
            if (colorProvider?.context !== app) colorProvider = GradientColorProvider(app)
        }

        @JvmStatic
        fun getColorProvider(): GradientColorProvider = colorProvider!!
    }
}
