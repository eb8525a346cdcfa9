package app.ui

import app.ui.acQ

@JvmInline
value class TextValue12 internal constructor(val value: String) {
    override fun toString(): String = acQ.a(20830) + value + acQ.a(20831)

    companion object {
        private val EMPTY = null

        // A null input becomes an empty string, so value is never null.
        fun from(value: String?) = TextValue12(value.orEmpty())
    }
}
