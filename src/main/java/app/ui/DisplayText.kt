/*
 * Inline class wrapping a String; of() simply calls the constructor.
 */
package app.ui

@JvmInline
value class DisplayText(val text: String) {
    companion object {
        fun of(value: String) = DisplayText(value)
    }
}
