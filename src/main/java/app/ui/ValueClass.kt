/*
 * Inline String wrapper whose text form places the value between decoded strings.
 */
package app.ui

@JvmInline
value class ValueClass(val value: String) {
    override fun toString(): String =
        StringTable.decodeString(275) + value + StringTable.decodeString(276)

    companion object
}
