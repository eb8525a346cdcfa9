/*
 * Supplies a ProxySelector that sends every connection direct and ignores reported connection
 * failures.
 */
package app.ui

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** Selects no proxies. */
object NoProxySelector : ProxySelector() {
  /**
   * A null URI throws IllegalArgumentException, and any other URI gets only NO_PROXY.
   */
  override fun select(uri: URI?): List<Proxy> {
    requireNotNull(uri) { StringPool.decodeBytes(23221) }
    return listOf(Proxy.NO_PROXY)
  }

  override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {
  }
}
