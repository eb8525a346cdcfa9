/*
 * Provides one singleton that is both an account screen event and a screen effect.
 */
package app.ui

internal object NoneState: AccountScreenEvent(), ScreenEffect {
    const val DEFAULT_VALUE = 0
}
