/*
 * Inline string wrapper; rawValue returns the string, and toString places it between two table
 * strings.
 */
package app.ui

@JvmInline
value class CardIdValue(private val value: String) {
    val rawValue: String get() = value

    override fun toString(): String =
        StringTable.decodeString(35927) + value + StringTable.decodeString(35928)

    companion object
}
