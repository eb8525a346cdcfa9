/*
 * A holder with a private constructor whose only method returns the shared DefaultValue object.
 */
package app.ui

class DefaultsHolder2 private constructor() {
    fun defaultValue(): DefaultValue = DefaultValue
}
