/*
 * Adapts OkHttp's certificate chain cleaning to Android's trust manager extensions. The factory
 * builds a cleaner only when the extensions accept the given trust manager. Cleaning hands the
 * chain to the platform, which either returns the verified chain or fails.
 */
package net.selladex

import android.net.http.X509TrustManagerExtensions

import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

import okhttp3.internal.tls.CertificateChainCleaner

/** A certificate chain cleaner backed by [X509TrustManagerExtensions]. */
internal class AndroidCertificateChainCleaner(
    private val trustManager: X509TrustManager,
    private val extensions: X509TrustManagerExtensions
) : CertificateChainCleaner() {

    @Throws(SSLPeerUnverifiedException::class)
    override fun clean(
        chain: List<Certificate>,
        hostname: String
    ): List<Certificate> {
        @Suppress("UNCHECKED_CAST")
        val certificates = (chain as List<X509Certificate>).toTypedArray()
        // The platform builds and checks the path for this host with auth type RSA. A rejection is
        // rethrown as SSLPeerUnverifiedException, with the original exception as its cause.
        return try {
            extensions.checkServerTrusted(certificates, "RSA", hostname)
        } catch (exception: CertificateException) {
            throw SSLPeerUnverifiedException(exception.message).initCause(exception)
        }
    }

    /**
     * Two cleaners are equal only when they wrap the same trust manager instance, which matches
     * the identity hash below.
     */
    override fun equals(other: Any?): Boolean = other is AndroidCertificateChainCleaner && other.trustManager === trustManager

    override fun hashCode(): Int = System.identityHashCode(trustManager)

    companion object {
        fun create(trustManager: X509TrustManager): AndroidCertificateChainCleaner? {
            var extensions: X509TrustManagerExtensions? = null
            try {
                extensions = X509TrustManagerExtensions(trustManager)
            } catch (ignored: IllegalArgumentException) {
            }
            return if (extensions != null) AndroidCertificateChainCleaner(trustManager, extensions) else null
        }
    }
}
