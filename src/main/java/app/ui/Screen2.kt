/*
 * Two ordered screen constants; FIRST_SCREEN has ordinal 0 and MAIN_SCREEN 1.
 */
package app.ui

internal enum class Screen2 {
    FIRST_SCREEN,
    MAIN_SCREEN
}
