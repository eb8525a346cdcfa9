/*
 * Asks java.net.Authenticator for credentials and turns them into a copy of the request with one
 * extra header. Challenges are tried in order, and those that are not Basic are skipped. The first
 * challenge that yields credentials decides the result: either the new request or null.
 */
package app.ui

import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Base64

/**
 * The default [Fetcher]: answers a Basic challenge (401 from the server, 407 from a proxy) with the
 * credentials that [java.net.Authenticator] holds for the host, and gives up once they were sent.
 */
class CachingFetcher : Fetcher {
    override fun fetch(page: Route2, session: Response3): HttpRequest? {
        val request = session.request
        // A 407 status means the proxy asked for credentials. Any other code is treated as a
        // challenge from the origin server.
        val proxyAuth = session.code == 407
        val proxy = page.proxy
        for (challenge in session.challenges()) {
            if (!challenge.scheme.equals("Basic", ignoreCase = true)) continue
            val url = request.url
            val auth = if (proxyAuth) {
                // The proxy is asked only when its address is an InetSocketAddress; any other
                // proxy address skips this challenge.
                val address = proxy.address() as? InetSocketAddress ?: continue
                Authenticator.requestPasswordAuthentication(
                    address.hostName, address.address, address.port, url.scheme,
                    challenge.realm, challenge.scheme, url.toUrl(), Authenticator.RequestorType.PROXY
                )
            } else {
                val host = url.host
                // If the host name can't be resolved, a null address is passed instead of
                // throwing.
                Authenticator.requestPasswordAuthentication(
                    host, runCatching { InetAddress.getByName(host) }.getOrNull(), url.port, url.scheme,
                    challenge.realm, challenge.scheme, url.toUrl(), Authenticator.RequestorType.SERVER
                )
            } ?: continue
            val header = if (proxyAuth) "Proxy-Authorization" else "Authorization"
            // For example, user "a" with password "b" gives "Basic YTpi", encoded in the
            // challenge's charset.
            val credential = "Basic " + Base64.getEncoder().encodeToString(
                "${auth.userName}:${String(auth.password)}".toByteArray(challenge.charset)
            )
            // If the request already carried exactly this credential, the server has refused it,
            // so null stops further retries.
            if (request.header(header) == credential) return null
            return request.newBuilder().header(header, credential).build()
        }
        // Reached when no Basic challenge produced credentials.
        return null
    }
}
