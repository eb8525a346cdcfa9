/*
 * Declares a single check reporting whether an implementer can be dismissed.
 */
package app.ui

interface Dismissible {
    fun isDismissible(): Boolean
}
