/*
 * A contract with one no-argument refresh call that implementing classes supply.
 */
package app.ui

interface Refreshable {
    fun refresh()
}
