package app.ui

import app.ui.acQ

@JvmInline
value class StringWrapper(val value: String) {

    /**
     * Printed as the value between two fixed strings.
     */
    override fun toString(): String = acQ.a(40337) + value + acQ.a(40338)

    companion object {
        private val NONE: String? = null
    }
}
