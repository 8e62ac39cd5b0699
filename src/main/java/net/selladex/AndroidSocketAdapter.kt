/*
 * Lets OkHttp configure TLS on Android 10 and later through the public SSLSockets API. It enables
 * session tickets, sets the ALPN protocol names on the socket, and reads back the protocol that
 * was negotiated.
 */
package net.selladex

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build

import java.io.IOException

import javax.net.ssl.SSLSocket

import okhttp3.Protocol
import okhttp3.internal.platform.Platform
import okhttp3.internal.platform.android.SocketAdapter

@SuppressLint("NewApi") // Conditional on isSupportedPlatform.
internal class AndroidSocketAdapter : SocketAdapter {
    override fun matchesSocket(sslSocket: SSLSocket): Boolean = SSLSockets.isSupportedSocket(sslSocket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        val protocol = sslSocket.applicationProtocol
        // An empty string is treated like null, meaning no protocol was negotiated.
        return if (protocol == null || protocol == "") null else protocol
    }

    @SuppressLint("NewApi")
    override fun configureTlsExtensions(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)
            val sslParameters = sslSocket.sslParameters
            // The parameters are fetched as a copy, changed and set back, because changing the
            // fetched object alone does not reach the socket.
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }

    override fun isSupported(): Boolean = isSupportedPlatform

    companion object {
        /**
         * Returns null below Android 10 or off Android, so callers can skip this adapter.
         */
        fun buildIfSupported(): SocketAdapter? = if (isSupportedPlatform) AndroidSocketAdapter() else null

        /**
         * Also requires Platform.isAndroid to be true.
         */
        val isSupportedPlatform: Boolean
            get() =
                Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
