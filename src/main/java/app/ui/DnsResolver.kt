package app.ui

import java.net.InetAddress
import java.net.UnknownHostException

/**
 * Resolves host names with the system lookup.
 */
class DnsResolver : DnsResolver2 {
  /**
   * A NullPointerException thrown by the system lookup is reported as an UnknownHostException.
   *
   * @param host a string of host to resolve.
   * @return the IP addresses of the host.
   */
  @Throws(UnknownHostException::class)
  override fun resolveHost(host: String): List<InetAddress> {
    // Rewrapping lets callers handle one exception type; the original stays attached as cause.
    try {
      // Returns every address found, not only the first.
      return InetAddress.getAllByName(host).toList()
    } catch (exception: NullPointerException) {
      val unknownHostException = UnknownHostException(StringTable.decodeString(44656) + host)
      unknownHostException.initCause(exception)
      throw unknownHostException
    }
  }
}
