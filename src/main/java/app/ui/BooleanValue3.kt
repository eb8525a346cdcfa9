/*
 * Wraps one Boolean as an inline value class with an empty companion.
 */
package app.ui

@JvmInline
value class BooleanValue3(val isSelected: Boolean) {

    companion object
}
