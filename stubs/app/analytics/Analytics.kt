package app.analytics

import app.services.ServiceRegistry
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/** Stand-in for the analytics SDK entry: hands out the logging Firebase Analytics stand-in. */
object Analytics {
    fun from(registry: ServiceRegistry): FirebaseAnalytics = Firebase.analytics
}
