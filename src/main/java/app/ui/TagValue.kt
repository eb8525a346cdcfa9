/*
 * An inline String wrapper whose toString adds table strings; its companion is empty.
 */
package app.ui

@JvmInline
value class TagValue(val value: String) {
    override fun toString(): String = StringTable.decodeString(44609) + value + StringTable.decodeString(44610)

    companion object
}
