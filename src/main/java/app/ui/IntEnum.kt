/*
 * Wraps an Int without boxing where the type is known; TYPE_ONE and TYPE_TWO are the exposed
 * instances.
 */
package app.ui

@kotlin.jvm.JvmInline
value class IntEnum(private val inlineValue: Int) {

    /**
     * Value class equality compares the wrapped Int, so IntEnum(1).isOne() is true.
     */
    fun isOne(): Boolean {
        return this == TYPE_ONE
    }

    companion object Companion {

        private const val TYPE_DEFAULT = 0

        private const val TYPE_UNSET = 0

        val TYPE_ONE = IntEnum(1)

        val TYPE_TWO = IntEnum(2)
    }
}
