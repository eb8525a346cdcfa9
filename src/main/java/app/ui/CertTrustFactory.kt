/*
 * Builds certificate chain cleaners in one of two ways: from the current OkHttp platform using a
 * given trust manager, or from explicit X509 certificates wrapped in a CertificateArray.
 */
package app.ui

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform

class CertTrustFactory private constructor() {
    fun createFromTrustManager(manager: X509TrustManager): CertificateChainCleaner {
        return Platform.level2.getPlatform().buildCertificateChainCleaner(manager)
    }
    fun createFromCertificates(vararg certificates: X509Certificate): CertificateChainCleaner {
        val base = CertificateArray(*certificates)
        return CertificateChainBuilder(base)
    }
}
