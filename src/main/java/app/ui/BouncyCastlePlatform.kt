/*
 * Adapts sockets from the BouncyCastle JSSE provider for ALPN, and support depends on
 * PlatformProbe.DEFAULT. configureTlsExtensions writes the ALPN names of the given protocols into
 * a matching socket's parameters before the handshake. getSelectedProtocol reads the negotiated
 * name back and maps null or one fixed decoded value to null.
 */
package app.ui

import javax.net.ssl.SSLSocket
import okhttp3.Protocol
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

internal class BouncyCastlePlatform : SocketAdapter {
  override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket is BCSSLSocket

  override fun isSupported(): Boolean = PlatformProbe.DEFAULT.isAvailable()

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    // The cast is unchecked: callers must pass only sockets that matchesSocket accepted, or a
    // ClassCastException follows.
    val bcSocket = sslSocket as BCSSLSocket

    return when (val protocol = bcSocket.applicationProtocol) {
      null, StringTable.decodeString(24547) -> null
      else -> protocol
    }
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    // Only sockets of this adapter get the application protocols set
    if (matchesSocket(sslSocket)) {
      val bcSocket = sslSocket as BCSSLSocket
      val sslParameters: BCSSLParameters = bcSocket.parameters
      sslParameters.applicationProtocols = TlsPlatform.alpnProtocolNames(protocols).toTypedArray()
      bcSocket.parameters = sslParameters
    }
  }

  companion object {
    val factory: SocketAdapterFactory = BouncyCastleSocketAdapterFactory()
  }
}
