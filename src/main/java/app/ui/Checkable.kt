/*
 * Declares one contract: an implementer reports whether it is currently enabled.
 */
package app.ui

interface Checkable {
    fun isEnabled(): Boolean
}
