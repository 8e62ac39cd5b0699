/*
 * Handles phone-state broadcasts: it logs every extra, then the incoming number and call state.
 * Ringing and off-hook states are only logged. An idle state starts AfterCallMainActivity, passing
 * this app's icon and name ids under keys that the activity reads back. A null or unknown state
 * matches no branch and does nothing.
 */
package com.obdetec.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.obdetec.AfterCallMainActivity
import com.obdetec.R

class PhoneStateBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return //return if context is null
        intent ?: return //return if intent is null

        //log all extras of received intent
        intent.extras?.keySet()?.forEach { key: String ->
            val bundle = intent.extras
            Log.d("PhoneStateBroadcastLog", "onReceive BUNDLE DATA: $key -> ${bundle!![key]}")
        }

        // The number may be null, and the log line then shows "null".
        val number: String? = intent.extras?.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        val state: String? = intent.extras?.getString(TelephonyManager.EXTRA_STATE)

        Log.d("PhoneStateBroadcastLog", "onReceive: number:$number state:$state")

        when (state) {
            TelephonyManager.EXTRA_STATE_RINGING -> {
                Log.i("PhoneStateBroadcastLog", "ringing")
            }
            TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                Log.i("PhoneStateBroadcastLog", "call is dialing, active or on hold")
            }
            TelephonyManager.EXTRA_STATE_IDLE -> {
                Log.i("PhoneStateBroadcastLog", "not in call")
                // Every idle broadcast starts the screen again, so repeated idle broadcasts open
                // it again each time.
                launchMainActivity(context)
            }
        }
    }

    private fun launchMainActivity(context: Context){
        val intent = Intent(context, AfterCallMainActivity::class.java)
        // A new task is needed because a receiver's Context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The screen shows this app's icon and name in its top bar.
        intent.putExtra("appIcon", R.drawable.app_ic)
        // These keys must match the ones AfterCallMainActivity.applyAppIcon and applyAppName read.
        intent.putExtra("appName", R.string.app_name)
        context.startActivity(intent)
    }
}
