package app.ui

/**
 * Inline class: at runtime a StringKey is its raw String, so keys compare by raw.
 */
@JvmInline
value class StringKey(val raw: String = StringTable.decodeString(18306)) {

    override fun toString(): String = StringTable.decodeString(18307) + raw + StringTable.decodeString(18308)

    companion object {
        val Token = StringKey(StringTable.decodeString(18301))
        val Username = StringKey(StringTable.decodeString(18302))
        val Password = StringKey(StringTable.decodeString(18303))
        val Language = StringKey(StringTable.decodeString(18304))
    }
}
