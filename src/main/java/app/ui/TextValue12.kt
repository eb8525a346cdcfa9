/*
 * Wraps a string in an inline value class whose from factory turns null into an empty string.
 * toString surrounds the wrapped value with two decoded strings.
 */
package app.ui

import app.ui.HiddenStrings

@JvmInline
value class TextValue12 internal constructor(val value: String) {
    override fun toString(): String = HiddenStrings.decodeString(20830) + value + HiddenStrings.decodeString(20831)

    companion object {
        private val EMPTY = null

        fun from(value: String?) = TextValue12(value.orEmpty())
    }
}
