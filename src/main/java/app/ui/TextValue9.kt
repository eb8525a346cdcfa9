/*
 * Wraps a string in an inline value class that can only be created through wrap.
 */
package app.ui

@JvmInline
value class TextValue9 private constructor(
    val value: String
) {
    companion object {
        fun wrap(value: String): TextValue9 = TextValue9(value)
    }
}
