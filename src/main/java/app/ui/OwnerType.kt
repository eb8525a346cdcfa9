/*
 * Two owner kinds: MB and USER.
 */
package app.ui

internal enum class OwnerType {
    MB,

    USER
}
