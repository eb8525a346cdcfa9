/*
 * Lists four fetch states; internal, so only this module can use them.
 */
package app.ui

internal enum class FetchState {
    READ,
    OPEN,
    EXPIRED,
    EMPTY
}
