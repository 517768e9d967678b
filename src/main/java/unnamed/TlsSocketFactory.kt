/*
 * Wraps the platform TLS socket factory so that every socket it hands out has only TLSv1.1 and
 * TLSv1.2 enabled. The delegate comes from an SSLContext set up with the system default X509 trust
 * manager. Each createSocket overload forwards to the delegate and passes the result through
 * enableTls, and the cipher-suite queries forward unchanged. ApiClient installs an instance in
 * OkHttp together with the trust manager from createTrustManager.
 */
package unnamed

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.util.Arrays
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

internal class TlsSocketFactory : SSLSocketFactory() {
    private val delegate: SSLSocketFactory

    init {
        val context = SSLContext.getInstance("TLS")
        // No key managers are given, so no client certificate is presented, and a null
        // SecureRandom lets the platform use its default.
        context.init(null, arrayOf<TrustManager>(createTrustManager()), null)
        delegate = context.socketFactory
    }

    private fun enableTls(socket: Socket): Socket {
        // Sockets that are not SSL sockets are returned unchanged.
        if (socket is SSLSocket) {
            socket.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
        }
        return socket
    }

    @Throws(IOException::class)
    override fun createSocket(plainSocket: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        return enableTls(delegate.createSocket(plainSocket, host, port, autoClose))
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return enableTls(delegate.createSocket(host, port))
    }

    /**
     * init calls this before delegate is assigned, so it must not use delegate.
     */
    fun createTrustManager(): X509TrustManager {
        try {
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // A null KeyStore makes the factory use the platform's default trusted certificates.
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            // Anything other than exactly one X509TrustManager is rejected with
            // IllegalStateException, instead of picking one to use.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            } else {
                return trustManagers[0] as X509TrustManager
            }
        } catch (e: GeneralSecurityException) {
            // Algorithm or setup errors become an AssertionError, so callers face no checked
            // exception.
            throw AssertionError()
        }

    }

    @Throws(IOException::class)
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return enableTls(delegate.createSocket(host, port, localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int): Socket {
        return enableTls(delegate.createSocket(host, port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return enableTls(delegate.createSocket(address, port, localAddress, localPort))
    }
}
