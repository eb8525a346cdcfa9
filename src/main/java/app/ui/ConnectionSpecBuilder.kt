package app.ui

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.TlsVersion

/**
 * Mutable builder for ConnectionSpec. Every setter fails with IllegalArgumentException unless tls
 * is true.
 */
class ConnectionSpecBuilder {

    /**
     * Cipher suites, named by their Java name, for a TLS connection.
     *
     * Default: null.
     */
    internal var cipherSuites: Array<out String>? = null

    /**
     * The TLS versions this connection supports.
     *
     * Default: null.
     */
    internal var tlsVersions: Array<out String>? = null

    /**
     * True if TLS extensions are supported.
     */
    internal var supportsTlsExtensions = false
    /**
     * Set only by a constructor. It decides whether any setter may run.
     */
    internal var tls = false


    constructor(
            tls : Boolean
    ) {
        this.tls = tls
    }

    /**
     * Copies every field of an existing spec, so it can be changed without touching the original.
     */
    constructor(
            connectionSpec: ConnectionSpec
    ) {
        this.tls = connectionSpec.isTls
        this.cipherSuites = connectionSpec.cipherSuites
        this.tlsVersions = connectionSpec.tlsVersions
        this.supportsTlsExtensions = connectionSpec.supportsTlsExtensions
    }


    /**
     * Back to null, the same value a fresh TLS builder starts with.
     */
    fun clearCipherSuites() = apply {
        require(tls) { StringTable.decodeString(28982) }
        cipherSuites = null
    }


    /**
     * Sets the enabled cipher suites, replacing the currently enabled ones.
     * Only allowed for TLS specs.
     */
    fun cipherSuitesByEnum(vararg cipherSuites: CipherSuite) = apply {
        require(tls) { StringTable.decodeString(28989) }
        // Delegates, so an empty argument list is also rejected in cipherSuitesOf.
        cipherSuitesOf(*cipherSuites.map { it.javaName() }.toTypedArray())
    }

    /**
     * Sets the enabled cipher suites, replacing the currently enabled ones.
     * Requires at least one cipher suite.
     */
    fun cipherSuitesOf(vararg cipherSuites: String)= apply {
        require(tls) { StringTable.decodeString(28986) }

        // An empty suite list is refused. Use clearCipherSuites to get null instead.
        require(cipherSuites.isNotEmpty())  { StringTable.decodeString(28985)}

        // The caller may keep the array passed with spread. Cloning keeps later changes to it out
        // of this builder.
        this.cipherSuites = cipherSuites.clone() // Defensive copy.
    }

    fun clearTlsVersions() = apply {
        require(tls) { StringTable.decodeString(28983)}
        tlsVersions = null
    }

    /**
     * Sets the enabled TLS versions, replacing the currently enabled ones.
     * Only allowed for TLS specs.
     */
    fun tlsVersionsByEnum(vararg tlsVersions: TlsVersion)= apply {
        require(tls)  { StringTable.decodeString(28996) }

        // Delegates, so an empty argument list is also rejected in tlsVersionStrings.
        tlsVersionStrings(*tlsVersions.map { it.javaName() }.toTypedArray())
    }

    /**
     * Sets the enabled TLS versions, replacing the currently enabled ones.
     * Requires at least one version.
     */
    fun tlsVersionStrings(vararg  tlsVersions: String) = apply {
        require(tls) { StringTable.decodeString(28993)}

        require(tlsVersions.isNotEmpty())  {  StringTable.decodeString(28992) }

        // The clone keeps later edits to the caller's array out of the built spec.
        this.tlsVersions = tlsVersions.clone() // Defensive copy.
    }

    /**
     * Sets whether TLS extensions are supported.
     */
    @Deprecated(
            "since OkHttp 3.13 all TLS-connections are expected to support TLS extensions.\n"
                    + "In a future release setting this to true will be unnecessary and setting it to false\n"
                    + "will have no effect.",
            level = DeprecationLevel.WARNING)
    fun supportsTlsExtensionsFlag(
            supportsTlsExtensions: Boolean
    ) = apply {
        require(tls) { StringTable.decodeString(28990) }

        this@ConnectionSpecBuilder.supportsTlsExtensions = supportsTlsExtensions
    }

    /**
     * Does no validation of its own, and null suites or versions are passed on unchanged.
     */
    fun build(): ConnectionSpec {
        return ConnectionSpec(tls,supportsTlsExtensions,cipherSuites,tlsVersions)
    }

}
