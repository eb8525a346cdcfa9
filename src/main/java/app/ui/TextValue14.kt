/*
 * Wraps a string; toString places it between two StringTable strings.
 */
package app.ui

@JvmInline
value class TextValue14(val value: String) {

    override fun toString(): String =
        StringTable.decodeString(32494) + value + StringTable.decodeString(32495)

    companion object
}
