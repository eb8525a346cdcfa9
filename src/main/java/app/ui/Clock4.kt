/*
 * Supplies the current time as a Long through an interface, so each implementation chooses its own
 * source.
 */
package app.ui

interface Clock4 {
    fun getNow(): Long
}
