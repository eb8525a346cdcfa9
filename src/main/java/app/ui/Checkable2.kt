/*
 * Lets callers read a checked state without knowing the concrete type.
 */
package app.ui

interface Checkable {
    val isChecked: Boolean
}
