/*
 * Declares a functional interface that maps one X509 certificate to another.
 */
package app.ui

import java.security.cert.X509Certificate

/**
 * Transforms the given [X509Certificate].
 */
public fun interface CertificateTransformer {
    public fun transform(certificate: X509Certificate): X509Certificate
}
