/*
 * A single-method callback interface, so a lambda can implement it.
 */
package app.ui

fun interface ActionListener4 {
    fun onAction()
}
