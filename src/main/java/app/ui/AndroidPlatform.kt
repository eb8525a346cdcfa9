/*
 * Chooses the TLS socket adapter for OkHttp on Android. The adapters list keeps the supported
 * candidates in priority order. Each socket call is handed to the first adapter that matches the
 * given factory or socket. When none matches, the trust manager and the selected protocol come
 * back null, and TLS extension setup is skipped.
 */
package app.ui

import android.os.Build
import android.security.NetworkSecurityPolicy
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Protocol
import okhttp3.internal.platform.Platform

public class AndroidPlatform : Platform() {
  // Candidate adapters in priority order; only the supported ones are kept.
  private val adapters: List<SocketAdapter> = listOfNotNull(
    FeatureGate.createHandler(),
    FactorySocketAdapter(ConscryptProviderHolder.provider()),
    FactorySocketAdapter(BouncyCastleProviderHolder.provider()),
    FactorySocketAdapter(BouncyCastlePlatform.platformInstance)
  ).filter(SocketAdapter::isSupported)

  override fun trustManager(sslSocketFactory: SSLSocketFactory): X509TrustManager? {
    return adapters.firstOrNull {
      it.matchesSocketFactory(sslSocketFactory)
    }
      ?.trustManager(sslSocketFactory)
  }

  override fun configureTlsExtensions(
    sslSocket: SSLSocket,
    hostname: String?,
    protocols: List<Protocol>
  ) {
    adapters.firstOrNull {
      it.matchesSocket(sslSocket)
    }
      ?.configureSocket(sslSocket, hostname, protocols)
  }

  override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
    return adapters.firstOrNull {
      it.matchesSocket(sslSocket)
    }
      ?.getSelectedProtocol(sslSocket)
  }

  override fun isCleartextTrafficPermitted2(hostname: String) =
    NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)

  /**
   * Uses the wrapper's cleaner when build returns one; a null result falls back to the base
   * Platform cleaner.
   */
  override fun buildCertificateChainCleaner(manager: X509TrustManager): CertificateChainCleaner {
    return TrustManagerWrapper.build(manager)
      ?: return super.buildCertificateChainCleaner(manager)
  }

  public companion object {
    /**
     * Computed once, when the companion is initialised; true only when isAndroid() holds and
     * SDK_INT is at least Q.
     */
    private val isSupported: Boolean = run {
      isAndroid() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    public fun isSupported(): Boolean = isSupported
  }
}
