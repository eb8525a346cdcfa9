/*
 * Five alert colours; two are transparent variants of orange and blue.
 */
package app.ui

internal enum class AlertColor {
    ORANGE,
    TRANSPARENT_ORANGE,
    BLUE,
    RED,
    TRANSPARENT_BLUE;
}
