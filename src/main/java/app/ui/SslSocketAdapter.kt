/*
 * Recognises SSL socket factories by class and extracts their X509 trust manager by reflection. It
 * reads a provider object from a field of the factory, then reads a trust manager field from that
 * object.
 */
package app.ui

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * SSL socket adapter class, it relies on internal implementation of Java and Android.
 */
class SslSocketAdapter(
    sslSocketClass: Class<in SSLSocket>,
    private val socketFactoryClass: Class<in SSLSocketFactory>,
    private val paramClass: Class<*>,
) : ConscryptProviderHolder(sslSocketClass) {

    override fun matchesSocketFactory(factory: SSLSocketFactory): Boolean {
        // isInstance also matches subclasses of the configured factory class.
        return socketFactoryClass.isInstance(factory)
    }

    override fun getTrustManager(factory: SSLSocketFactory): X509TrustManager? {
        // The non-null assertion throws if the factory has no readable field of that type and
        // name.
        val conscryptProvider: Any = ByteUtil.readFieldOrNull(
            factory,
            paramClass,
            StringTable.decodeString(47905),
        )!!
        // Tries a first field name, then falls back to a second one; returns null if neither holds
        // a trust manager.
        return ByteUtil.readFieldOrNull(
            conscryptProvider,
            X509TrustManager::class.java,
            StringTable.decodeString(47906),
        )
            ?: ByteUtil.readFieldOrNull(
                conscryptProvider,
                X509TrustManager::class.java,
                StringTable.decodeString(47907),
            )
    }

    companion object BindingFactory
}
