/*
 * Data record of type, status and key strings, each defaulting to the same string-table value.
 */
package app.ui

data class StatusRecord(
    val type: String = StringTable.decodeString(0xcc72),
    val status: String = StringTable.decodeString(0xcc72),
    val key: String = StringTable.decodeString(0xcc72),
) {
    /**
     * Joins each field with its own string-table fragment, in field order.
     */
    override fun toString(): String {
        return StringTable.decodeString(0xcc76) + type +
            StringTable.decodeString(0xcc77) + status +
            StringTable.decodeString(0xcc78) + key +
            StringTable.decodeString(0xcc79)
    }
}
