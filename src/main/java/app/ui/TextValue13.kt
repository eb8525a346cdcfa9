/*
 * Inline value class that wraps one String and has an empty companion object.
 */
package app.ui

@JvmInline
value class TextValue13(val value: String) {
    companion object
}
