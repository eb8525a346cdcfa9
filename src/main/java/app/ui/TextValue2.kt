/*
 * Wraps one String as an inline value class with an empty companion.
 */
package app.ui

@JvmInline
value class TextValue2(val text: String) {

    companion object
}
