/*
 * Single-method contract: implementers expose reset(), which takes no arguments and returns
 * nothing.
 */
package app.ui

interface Resettable {

    fun reset()
}
