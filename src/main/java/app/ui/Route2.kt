/*
 * Immutable route made of a client address, a proxy and a socket address, compared and hashed by
 * all three. The JvmName getters give Java callers address(), proxy() and socketAddress().
 */
package app.ui

import java.net.InetSocketAddress
import java.net.Proxy

class Route2(
  @get:JvmName("address") val address: ClientAddress,

  /** Returns the [Proxy] of this route. */
  @get:JvmName("proxy") val proxy: Proxy,

  /** Returns the IP address and port to connect to. */
  @get:JvmName("socketAddress") val socketAddress: InetSocketAddress
) {
  /**
   * Error-level shims steer Kotlin callers to the properties. Hyphenated JVM names keep them
   * unreachable from Java source, so they don't clash with the getters.
   */
  @JvmName("-deprecated_address")
  @Deprecated(
    message = "moved to val",
    replaceWith = ReplaceWith(expression = "address"),
    level = DeprecationLevel.ERROR
  )
  fun address(): ClientAddress = address

  @JvmName("-deprecated_proxy")
  @Deprecated(
    message = "moved to val",
    replaceWith = ReplaceWith(expression = "proxy"),
    level = DeprecationLevel.ERROR
  )
  fun proxy(): Proxy = proxy

  @JvmName("-deprecated_socketAddress")
  @Deprecated(
    message = "moved to val",
    replaceWith = ReplaceWith(expression = "socketAddress"),
    level = DeprecationLevel.ERROR
  )
  fun socketAddress(): InetSocketAddress = socketAddress

  /** Returns true if this route tunnels HTTPS through an HTTP proxy. See [Proxy.Type.HTTP]. */
  fun isHttpsProxy(): Boolean = address.sslSocketFactory != null && proxy.type() == Proxy.Type.HTTP


  override fun equals(other: Any?): Boolean =
    other is Route2 &&
      other.address == address &&
      other.proxy == proxy &&
      other.socketAddress == socketAddress

  /**
   * Starts at 17 and folds in address, proxy and socket address by multiplying by 31 and adding,
   * matching the fields equals compares.
   */
  override fun hashCode(): Int {
    var result = 17
    result = 31 * result + address.hashCode()
    result = 31 * result + proxy.hashCode()
    result = 31 * result + socketAddress.hashCode()
    return result
  }

  override fun toString(): String = StringTable.decodeString(23861) + socketAddress + '}'
}
