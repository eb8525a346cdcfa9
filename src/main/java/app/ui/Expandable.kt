/*
 * Declares a single query by which an implementer reports whether it is expanded.
 */
package app.ui

interface Expandable {
    fun isExpanded(): Boolean
}
