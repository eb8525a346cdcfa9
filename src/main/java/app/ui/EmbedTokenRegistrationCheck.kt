/*
 * Exposes one read-only flag; implementations decide how isValid is computed.
 */
package app.ui

interface EmbedTokenRegistrationCheck {
    val isValid: Boolean
}
