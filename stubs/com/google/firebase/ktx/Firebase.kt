package com.google.firebase.ktx

/** Stand-in for the Firebase entry object (analytics only logs, see FirebaseAnalytics). */
object Firebase
