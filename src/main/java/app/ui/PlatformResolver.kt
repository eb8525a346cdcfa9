/*
 * Chooses and installs an OkHttp Platform. On Android the platform comes from AndroidPlatform,
 * with a feature flag as the fallback. Elsewhere the name of the highest-priority security
 * provider is checked against three names, and the matching builder is tried before falling back
 * through ALPN, reflection and a base Platform. It also turns a protocol list into names without
 * HTTP/1.0 and into length-prefixed bytes.
 */
package app.ui

import java.security.Security
import okhttp3.Protocol
import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform

class PlatformResolver private constructor() {
    /**
     * The default argument calls selectPlatform on every call that passes no platform.
     */
    fun installPlatform(platform: Platform = selectPlatform()) {
        Platform.a(platform)
    }

    private fun selectPlatform(): Platform {
        return if (isAndroid()) {
            getAndroidPlatform()
        } else {
            findPlatform()
        }
    }

    private fun getAndroidPlatform(): Platform {
        AndroidLog.a.a()
        // The !! throws NullPointerException when both the Android lookup and the flag give null.
        return AndroidPlatform.b.a() ?: FeatureFlags.fallbackFlag.resolve()!!
    }

    private fun findPlatform(): Platform {
        // The checks run in this order, and a builder that returns null lets the next check run,
        // ending in the fallback chain below.
        if (isFirstProviderOne()) {
            val platformE = ConscryptPlatform.Companion.a()
            if (platformE != null) {
                return platformE
            }
        }

        if (isFirstProviderThree()) {
            val providerPlatform = ProviderPlatform.buildIfSupported()
            if (providerPlatform != null) {
                return providerPlatform
            }
        }

        if (isFirstProviderTwo()) {
            val openJsse = OpenJsseSslPlatform.buildIfSupported()
            if (openJsse != null) {
                return openJsse
            }
        }

        // Each option is tried only when the one before it returns null, and a plain Platform()
        // comes last, so this never returns null.
        return AlpnPlatform.isAlpnSupported()
            ?: ReflectionPlatform.buildIfSupported()
            ?: Platform()
    }

    // Checks whether the highest-priority security provider has the given name.
    private fun isFirstProvider(name: String): Boolean {
        val provider = Security.getProviders()[0]
        return name == provider.name
    }

    private fun isFirstProviderThree(): Boolean {
        return isFirstProvider(StringTable.decodeString(54872))
    }

    private fun isFirstProviderTwo(): Boolean {
        return isFirstProvider(StringTable.decodeString(54874))
    }

    private fun isFirstProviderOne(): Boolean {
        return isFirstProvider(StringTable.decodeString(54873))
    }

    fun isAndroid(): Boolean {
        val property = System.getProperty(StringTable.decodeString(54877))
        // The constant is on the left, so an unset property, which System.getProperty returns as
        // null, gives false instead of an error.
        return StringTable.decodeString(54878) == property
    }

    fun toProtocolNames(list: List<Protocol>): List<String> {
        // For example, [HTTP_1_0, HTTP_1_1, HTTP_2] gives [http/1.1, h2].
        return list.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
    }

    // Each protocol name is written right after its length.
    fun serializeProtocols(list: List<Protocol>): ByteArray {
        val buffer = Buffer2()
        for (name in toProtocolNames(list)) {
            // For example, h2 is written as its length 2 followed by the name itself.
            buffer.writeLength(name.length)
            buffer.writeString(name)
        }
        return buffer.toByteArray()
    }

    companion object {
        @JvmStatic
        fun defaultPlatform(): Platform = Platform.c()
    }
}
