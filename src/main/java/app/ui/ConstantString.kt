/*
 * Wraps a string in an inline value class that can only be built through of, and whose toString
 * encloses the value between two decoded strings.
 */
package app.ui

@JvmInline
value class ConstantString private constructor(
    val value: String
) {
    override fun toString(): String {
        return HiddenStrings.decodeString(12532) + value + HiddenStrings.decodeString(12533)
    }

    companion object {
        init {
            HiddenStrings.decodeString(ConstantString::class.java, 958)
        }

        fun of(value: String): ConstantString = ConstantString(value.validate())
        private fun String.validate(): String = this
    }
}
