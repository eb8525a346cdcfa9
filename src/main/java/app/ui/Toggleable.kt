/*
 * Read-only enabled flag whose value each implementing type supplies.
 */
package app.ui

interface Toggleable {
    val isEnabled: Boolean
}
