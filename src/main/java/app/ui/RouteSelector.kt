/*
 * Enumerates connection routes for one address, where each route pairs a proxy with a socket
 * address. Construction picks the proxy list. Each next() call moves through the proxies, resolves
 * the socket addresses for each one and returns the routes that the route database does not skip.
 * Skipped routes are held back and handed out together only after no proxy yields a usable route.
 * Callers check hasNext() before next(), and next() may run DNS lookups and report proxy and DNS
 * events to the listener.
 */
package app.ui

import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.SocketException
import java.net.UnknownHostException
import java.util.NoSuchElementException
import okhttp3.HttpUrl

class RouteSelector(
    private val address: ClientAddress,
    private val routeDatabase: RouteDatabase,
    private val call: HttpCall,
    private val eventListener: CallListener,
) {
    private var nextProxyIndex = 0
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    /**
     * Routes postponed because the route database flagged them; they are tried last, after every
     * proxy is used up.
     */
    private val failedRoutes = mutableListOf<Route2>()
    private var proxies: List<Proxy> = emptyList()

    init {
        resetProxies(address.idleConnectionCount, address.proxy)
    }

    /**
     * Stays true while postponed routes remain, even with no proxies left, so skipped routes still
     * get one final batch.
     */
    operator fun hasNext(): Boolean = hasNextProxy() || failedRoutes.isNotEmpty()

    @Throws(IOException::class)
    operator fun next(): RouteIterator {
        if (!hasNext()) throw NoSuchElementException()
        var routes = mutableListOf<Route2>()
        // Consumes proxies until one yields a route that is not skipped. For example, if both
        // addresses of proxy A are skipped, both go to failedRoutes and the loop moves on to proxy
        // B.
        while (hasNextProxy()) {
            val proxy = nextProxy()
            for (socketAddress in inetSocketAddresses) {
                val route = Route2(address, proxy, socketAddress)
                if (routeDatabase.shouldSkip(route)) {
                    failedRoutes.add(route)
                } else {
                    routes.add(route)
                }
            }
            if (!routes.isEmpty()) {
                break
            }
        }
        // Only when no remaining proxy gave a usable route does the batch fall back to the
        // postponed routes; clearing them lets hasNext() turn false afterwards.
        if (routes.isEmpty()) {
            routes.addAll(failedRoutes)
            failedRoutes.clear()
        }
        return RouteIterator(routes)
    }

    private fun hasNextProxy(): Boolean = nextProxyIndex < proxies.size

    @Throws(IOException::class)
    private fun nextProxy(): Proxy {
        if (!hasNextProxy()) {
            throw SocketException(StringBuilder(StringTable.decodeString(41179))
                .append(address.idleConnectionCount.host).append(StringTable.decodeString(41180))
                .append(proxies).toString())
        }
        // The index advances before address resolution, so a failed lookup still moves past this
        // proxy on the next call.
        val result = proxies[nextProxyIndex++]
        resetInetSocketAddresses(result)
        return result
    }

    private fun resetProxies(url: HttpUrl, proxy: Proxy?) {
        eventListener.onProxySelectStart(call, url)
        proxies = selectProxies(proxy, url, this)
        nextProxyIndex = 0
        eventListener.onProxySelectEnd(call, url, proxies)
    }

    companion object {
        private fun selectProxies(
            proxy: Proxy?,
            url: HttpUrl,
            routeSelector: RouteSelector,
        ): List<Proxy> {
            // An explicit proxy wins. A URI with no host, or a selector that returns null or
            // nothing, falls back to a direct connection.
            if (proxy != null) return listOf(proxy)
            val uri = url.uri
            if (uri.host == null) return ByteUtil.immutableListOf(Proxy.NO_PROXY)
            val proxiesOrNull = routeSelector.address.proxySelector.select(uri)
            if (proxiesOrNull.isNullOrEmpty()) return ByteUtil.immutableListOf(Proxy.NO_PROXY)
            return ByteUtil.immutableList(proxiesOrNull)
        }

        val formatter = HostAddressFormatter()
    }

    @Throws(IOException::class)
    private fun resetInetSocketAddresses(proxy: Proxy) {
        val result = mutableListOf<InetSocketAddress>()
        // The field is replaced before resolving, so if anything below throws, this proxy is left
        // with an empty address list.
        inetSocketAddresses = result
        val socketHost: String
        val socketPort: Int
        // Direct and SOCKS connections target the origin host and port, while other proxy types
        // target the proxy's own socket address.
        if (proxy.type() == Proxy.Type.DIRECT || proxy.type() == Proxy.Type.SOCKS) {
            socketHost = address.idleConnectionCount.host
            socketPort = address.idleConnectionCount.port
        } else {
            val proxyAddress = proxy.address()
            require(proxyAddress is InetSocketAddress) {
                StringBuilder(StringTable.decodeString(41182)).append(proxyAddress.javaClass)
                    .toString()
            }
            socketHost = formatter.formatAddress(proxyAddress)
            socketPort = proxyAddress.port
        }
        // Ports outside 1..65535, such as 0 or 70000, are rejected before any lookup.
        if (socketPort !in 1..65535) {
            throw SocketException(StringBuilder(StringTable.decodeString(41184)).append(socketHost)
                .append(':').append(socketPort).append(StringTable.decodeString(41185))
                .toString())
        }
        // SOCKS gets an unresolved address, so the proxy side resolves the name and no local DNS
        // lookup runs.
        if (proxy.type() == Proxy.Type.SOCKS) {
            result.add(InetSocketAddress.createUnresolved(socketHost, socketPort))
            return
        }
        // Literal IP hosts skip DNS and its listener events. An empty DNS result throws
        // UnknownHostException before onDnsEnd fires.
        val addresses: List<InetAddress> = if (ByteUtil.isIpAddress(socketHost)) {
            listOf(InetAddress.getByName(socketHost))
        } else {
            eventListener.onDnsStart(call, socketHost)
            address.dns.lookup(socketHost).let { result ->
                if (result.isEmpty()) {
                    throw UnknownHostException("${address.dns}${StringTable.decodeString(41183)}"
                        + socketHost)
                }
                eventListener.onDnsEnd(call, socketHost, result)
                result
            }
        }
        for (inetAddress in addresses) {
            result.add(InetSocketAddress(inetAddress, socketPort))
        }
    }
}
