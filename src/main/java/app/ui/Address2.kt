/*
 * Describes a connection target: the constructor's host and port become an HttpUrl whose scheme
 * depends on whether an SSL socket factory is given. That url is held together with the resolver,
 * socket factories, TLS verifier, pinner, proxy settings, protocols and connection specs. Equality
 * combines a url comparison with isEquivalentTo, which checks every other setting. hashCode folds
 * in the same ten values, so equal addresses hash alike. toString reports the host, the port and
 * either the proxy or the proxy selector.
 */
package app.ui

import java.net.Proxy
import java.net.ProxySelector
import java.util.Objects
import javax.net.SocketFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory
import okhttp3.ConnectionSpec
import okhttp3.HttpUrl
import okhttp3.Protocol

// Authentication (proxyAuthenticator) and certificate pinning (certificatePinner)
// participate in equality.
class Address2(
    uriHost: String,
    uriPort: Int,
    val dns: DnsResolver2,
    val socketFactory: SocketFactory,
    val sslSocketFactory: SSLSocketFactory?,
    val hostnameVerifier: HostnameVerifier?,
    val certificatePinner: CertificatePinner?,
    val proxyAuthenticator: Fetcher,
    val proxy: Proxy?,
    protocols: List<Protocol>,
    connectionSpecs: List<ConnectionSpec>,
    val proxySelector: ProxySelector,
) {
    /**
     * The scheme depends on sslSocketFactory alone: a non-null factory picks the first decoded
     * string and null picks the second. The builder throws on an invalid host or on a port outside
     * 1 to 65535, so such input fails at construction.
     */
    val url: HttpUrl = HttpUrl.Builder()
        .scheme(if (sslSocketFactory != null) StringTable.decodeString(46460) else StringTable.decodeString(46461))
        .host(uriHost)
        .port(uriPort)
        .build()

    val protocols: List<Protocol> = protocols.toImmutableList()

    val connectionSpecs: List<ConnectionSpec> = connectionSpecs.toImmutableList()

    /**
     * Each deprecated accessor below returns exactly its named property. DeprecationLevel.ERROR
     * turns any Kotlin call to one into a compile error, so callers must switch to the replacement
     * expression.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "url"),
        level = DeprecationLevel.ERROR,
    )
    val url1: HttpUrl get() = url

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "dns"),
        level = DeprecationLevel.ERROR,
    )
    val dns1: DnsResolver2 get() = dns

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "socketFactory"),
        level = DeprecationLevel.ERROR,
    )
    val socketFactory1: SocketFactory get() = socketFactory

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "proxyAuthenticator"),
        level = DeprecationLevel.ERROR,
    )
    val proxyAuthenticator1: Fetcher get() = proxyAuthenticator

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "protocols"),
        level = DeprecationLevel.ERROR,
    )
    val protocols1: List<Protocol> get() = protocols

    /** Returns this address's connection specs as an immutable list. */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "connectionSpecs"),
        level = DeprecationLevel.ERROR,
    )
    val connectionSpecs1: List<ConnectionSpec> get() = connectionSpecs

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "proxySelector"),
        level = DeprecationLevel.ERROR,
    )
    fun proxySelector1(): ProxySelector = proxySelector

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "proxy"),
        level = DeprecationLevel.ERROR,
    )
    val proxy1: Proxy? get() = proxy

    /**
     * Returns the [SSLSocketFactory] used for HTTPS connections. If this address uses
     * cleartext HTTP only, this field is null.
     */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "sslSocketFactory"),
        level = DeprecationLevel.ERROR,
    )
    val sslSocketFactory1: SSLSocketFactory? get() = sslSocketFactory

    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "hostnameVerifier"),
        level = DeprecationLevel.ERROR,
    )
    val hostnameVerifier1: HostnameVerifier? get() = hostnameVerifier

    /** Returns this address's certificate pinner. */
    @Deprecated(
        message = "moved to val",
        replaceWith = ReplaceWith(expression = "certificatePinner"),
        level = DeprecationLevel.ERROR,
    )
    val certificatePinner1: CertificatePinner? get() = certificatePinner

    override fun equals(other: Any?): Boolean {
        // Comparing url adds scheme and host to what isEquivalentTo checks. Two addresses that
        // differ only in host are therefore equivalent but not equal.
        return other is Address2 &&
            url == other.url && isEquivalentTo(other)
    }

    override fun hashCode(): Int {
        // Starts from 527, which is 31 * 17, then applies h = 31 * h + hash for each of ten values
        // in turn, from url to certificatePinner. Objects.hashCode contributes 0 for each nullable
        // field that is null. Every value hashed here is also compared by equals, so equal
        // addresses always get equal hashes.
        return 31 *
            (31 *
                (31 *
                    (31 * (31 * (31 * (31 * (31 * (31 * (527 + url.hashCode()) + dns.hashCode()) + proxyAuthenticator.hashCode()) + protocols.hashCode()) + connectionSpecs.hashCode()) + proxySelector.hashCode()) + Objects.hashCode(proxy)) + Objects.hashCode(
                    sslSocketFactory,
                )) +
                Objects.hashCode(hostnameVerifier)) +
            Objects.hashCode(certificatePinner)
    }

    /**
     * Returns true if [other] has the same connection settings and the same port.
     * The host is not compared.
     */
    fun isEquivalentTo(other: Address2): Boolean {
        // Each setting is compared with ==, so for a type without its own equals, both addresses
        // must hold the same instance. Only the port is taken from url here.
        return dns == other.dns &&
            proxyAuthenticator == other.proxyAuthenticator &&
            protocols == other.protocols &&
            connectionSpecs == other.connectionSpecs &&
            proxySelector == other.proxySelector &&
            proxy == other.proxy &&
            sslSocketFactory == other.sslSocketFactory &&
            hostnameVerifier == other.hostnameVerifier &&
            certificatePinner == other.certificatePinner &&
            url.port == other.url.port
    }

    override fun toString(): String {
        return buildString {
            append(StringTable.decodeString(46463))
            append(url.host)
            append(':')
            append(url.port)
            append(StringTable.decodeString(46464))
            // An explicit proxy takes precedence; the selector is printed only when proxy is null.
            if (proxy != null) {
                append(StringTable.decodeString(46465) + proxy)
            } else {
                append(StringTable.decodeString(46466) + proxySelector)
            }
            append('}')
        }
    }
}
