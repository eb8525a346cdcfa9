/*
 * Enumerates four authorization result kinds, from error through success to support contact.
 */
package app.ui

enum class AuthResultType {
    TYPE_ERROR,
    TYPE_ERROR_FIVE_RETRIES,
    TYPE_AUTHORIZATION_SUCCESS,
    TYPE_CONTACT_SUPPORT
}
