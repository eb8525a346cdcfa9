/*
 * Inline value class that wraps a list of strings and has an empty companion object.
 */
package app.ui

@JvmInline
value class StringListValue(val items: List<String>) {
    companion object
}
