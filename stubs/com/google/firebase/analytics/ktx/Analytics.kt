package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** Stand-in for the Firebase Analytics Kotlin accessor (events only logged). */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.get()
