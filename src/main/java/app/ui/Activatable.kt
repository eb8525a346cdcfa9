/*
 * Declares one check for whether an implementer is currently active.
 */
package app.ui

interface Activatable {
    fun isActive(): Boolean
}
