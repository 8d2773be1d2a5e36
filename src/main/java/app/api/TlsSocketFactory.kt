/*
 * Wraps another SSLSocketFactory: the cipher-suite queries pass straight through, and every
 * createSocket overload builds its socket with the delegate and then hands it to tls() before
 * returning it, so no socket leaves this factory unadjusted.
 */
package app.api

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/** Hands on to [delegate] and turns TLS 1.2 on for every socket it makes (off by default below API 22). */
class TlsSocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {
    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites
    /**
     * This overload layers TLS over an already connected socket s; the layered socket still goes
     * through tls().
     */
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean) = tls(delegate.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int) = tls(delegate.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int) = tls(delegate.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int) = tls(delegate.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int) = tls(delegate.createSocket(address, port, localAddress, localPort))

    private fun tls(socket: Socket): Socket {
        // Replaces the enabled protocol list with TLS 1.2 alone, so any other protocol the
        // delegate had enabled is switched off on these sockets. A socket that is not an SSLSocket
        // comes back untouched.
        if (socket is SSLSocket) socket.enabledProtocols = arrayOf("TLSv1.2")
        return socket
    }
}
