/*
 * Exercises the chain cleaner and socket adapter from net.selladex under Robolectric, using fake
 * trust managers and a mocked SSLSocket. HostTrust records each host-aware check and then either
 * returns the chain or throws its failure. That lets the test see which arguments the cleaner
 * passes on and how a failure comes back.
 */
package net.selladex

import java.io.IOException
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.mockito.Mockito.`when`
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TlsPiecesTest {
    /**
     * Lacks the three-argument checkServerTrusted, so create is expected to return null for it.
     */
    open class PlainTrust : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) = Unit
        override fun getAcceptedIssuers() = emptyArray<X509Certificate>()
    }

    // Has the host-aware check that Android's X509TrustManagerExtensions calls by name.
    class HostTrust(private val failure: CertificateException?) : PlainTrust() {
        val seen = mutableListOf<String>()

        fun checkServerTrusted(chain: Array<X509Certificate>, authType: String, host: String): List<X509Certificate> {
            seen += listOf(authType, host)
            if (failure != null) throw failure
            return chain.toList()
        }
    }

    @Test
    fun chainCleanerChecksWithTheHostAndReportsFailuresAsUnverifiedPeer() {
        val trust = HostTrust(null)
        val cleaner = AndroidCertificateChainCleaner.create(trust)!!
        // Even an empty chain for example.com reaches the trust manager, with the auth type RSA.
        assertEquals(emptyList<X509Certificate>(), cleaner.clean(emptyList(), "example.com"))
        assertEquals(listOf("RSA", "example.com"), trust.seen)
        // Cleaners built over the same trust manager are expected to be equal.
        assertEquals(AndroidCertificateChainCleaner.create(trust), cleaner)

        val bad = CertificateException("bad")
        val thrown = runCatching { AndroidCertificateChainCleaner.create(HostTrust(bad))!!.clean(emptyList(), "h") }.exceptionOrNull()
        // The CertificateException comes back wrapped, keeping its message and set as the cause.
        assertTrue(thrown is SSLPeerUnverifiedException)
        assertEquals("bad", thrown!!.message)
        assertSame(bad, thrown.cause)
        assertNull(AndroidCertificateChainCleaner.create(PlainTrust()))
    }

    @Test
    fun socketAdapterReadsAlpnAndRefusesForeignSockets() {
        assertFalse(AndroidSocketAdapter.isSupportedPlatform)   // OkHttp sees no Dalvik VM here
        assertNull(AndroidSocketAdapter.buildIfSupported())

        val adapter = AndroidSocketAdapter()
        val socket = mock(SSLSocket::class.java)
        // Mockito answers the first call with an empty string and every later call with h2.
        `when`(socket.applicationProtocol).thenReturn("", "h2")
        // An empty negotiated protocol is read as no protocol.
        assertNull(adapter.getSelectedProtocol(socket))
        assertEquals("h2", adapter.getSelectedProtocol(socket))
        assertFalse(adapter.matchesSocket(socket))
        // A mock is not a socket this adapter matches, so configuring it fails with an
        // IOException.
        val error = runCatching { adapter.configureTlsExtensions(socket, "h", listOf(Protocol.HTTP_2)) }.exceptionOrNull()
        assertTrue(error is IOException)
        assertEquals("Android internal error", error!!.message)
    }
}
