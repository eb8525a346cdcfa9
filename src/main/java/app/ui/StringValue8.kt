/*
 * Inline wrapper around a String, where of returns its input unchanged and normalize wraps it.
 */
package app.ui

@JvmInline
value class StringValue8 private constructor(val value: String) {
    companion object {
        fun of(value: String): String = value

        fun normalize(value: String): StringValue8 = StringValue8(value)
    }
}
