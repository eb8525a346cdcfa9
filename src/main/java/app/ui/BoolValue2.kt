/*
 * Wraps a Boolean in an inline value class with an empty companion object.
 */
package app.ui

@JvmInline
value class BoolValue2(val value: Boolean) {
    companion object
}
