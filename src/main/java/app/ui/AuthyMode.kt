/*
 * Four Authy settings: with or without an embedded token, disabled or enabled.
 */
package app.ui

internal enum class AuthyMode {
    WITH_EMBED_TOKEN,

    WITH_NO_EMBED_TOKEN,

    AUTHY_DISABLED,

    AUTHY_ENABLED,
}
