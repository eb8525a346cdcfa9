/*
 * Inline wrapper whose toString places the value between two fixed stored strings.
 */
package app.ui

import app.ui.HiddenStrings

@JvmInline
value class StringWrapper(val value: String) {

    override fun toString(): String = HiddenStrings.decodeString(40337) + value + HiddenStrings.decodeString(40338)

    companion object {
        private val NONE: String? = null
    }
}
