/*
 * Declares one query for whether an implementing object is visible.
 */
package app.ui

interface Visible {
    fun isVisible(): Boolean
}
