/*
 * Holds two private integer constants, both zero, visible only inside this object.
 */
package app.ui

object LayoutDefaults2 {
    private const val FIRST_ZERO = 0
    private const val SECOND_ZERO = 0
}
