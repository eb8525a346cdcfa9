/*
 * Holds one private integer constant, zero, inside a singleton object.
 */
package app.ui

object Constants7 {
    private const val DEFAULT_VALUE = 0
}
