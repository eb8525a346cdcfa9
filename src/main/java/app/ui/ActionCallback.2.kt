/*
 * A single-method interface that lets a lambda act as a no-argument callback.
 */
package app.ui

fun interface ActionCallback {
    fun run()
}
