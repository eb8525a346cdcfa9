/*
 * Single-method callback; being a fun interface, a lambda can implement it.
 */
package app.ui

fun interface ActionListener {
    fun onAction()
}
