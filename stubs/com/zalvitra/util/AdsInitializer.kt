package com.zalvitra.util

import android.app.Activity

/** Stand-in for the call-screen module's ad SDK start-up: there is no ad SDK to start. */
object AdsInitializer {
    fun init(activity: Activity) {
    }
}
