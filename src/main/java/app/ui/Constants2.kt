/*
 * Holds one private Long constant of zero, visible only inside this object.
 */
package app.ui

object Constants2 {

    private const val DEFAULT_VALUE = 0L
}
