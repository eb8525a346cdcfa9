/*
 * Read-only visibility flag whose value each implementing type supplies.
 */
package app.ui

interface Visibility {
    val isVisible: Boolean
}
