/*
 * Wraps a String in an inline value class with an empty companion.
 */
package app.ui

@JvmInline
internal value class StringValue9(val value: String) {
    companion object
}
