/*
 * Wraps a nullable string without boxing, and toString places it between two fragments decoded
 * from StringTable.
 */
package app.ui

@JvmInline
value class TextValue5 private constructor(
    val value: String?,
) {
    companion object {
        fun parse(value: String?): String? = value

        fun create(value: String?): TextValue5 = TextValue5(value)
    }

    override fun toString(): String =
        "${StringTable.decodeString(397)}$value${StringTable.decodeString(398)}"
}
