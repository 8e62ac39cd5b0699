package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

/** Stand-in for Firebase Analytics: events are only written to the log. */
class FirebaseAnalytics private constructor() {

    /**
     * Only logged here; Firebase Analytics itself uploads the event.
     */
    fun logEvent(name: String, params: Bundle?) {
        Log.d("Analytics", "$name $params")
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance

        internal fun get(): FirebaseAnalytics = instance
    }
}
