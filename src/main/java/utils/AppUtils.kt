/*
 * Logging and connectivity checks. isConnected reads the active network once, while
 * connectionState turns the system's default-network callbacks into a flow of online states.
 */
package utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

object AppUtils {
    fun log(message: String) {
        Log.d("wp_myApp", message)
    }

    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true

    /** Whether the device is online: the current state first, then each change. Null without a connectivity service. */
    fun connectionState(context: Context): Flow<Boolean>? {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return null
        return callbackFlow {
            // The current state goes out first, so a collector has a value before any network
            // change happens.
            trySend(isConnected(context))
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    trySend(true)
                }

                override fun onLost(network: Network) {
                    // A lost network does not prove the device is offline, since another network
                    // may still be active, so the state is read again rather than sent as false.
                    trySend(isConnected(context))
                }
            }
            manager.registerDefaultNetworkCallback(callback)
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.distinctUntilChanged()
    }
}
