/*
 * Declares a single check that reports whether something is currently active.
 */
package app.ui

interface Condition {
    fun isActive(): Boolean
}
