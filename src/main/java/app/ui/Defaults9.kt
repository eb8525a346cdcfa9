/*
 * Holds a zero default double as a compile-time constant.
 */
package app.ui

internal object Defaults9 {
    const val DEFAULT_VALUE: Double = 0.0
}
