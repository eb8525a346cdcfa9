/*
 * Holds a single private offset constant set to zero.
 */
package app.ui

object ResourceKeys {
    private const val DEFAULT_OFFSET = 0
}
