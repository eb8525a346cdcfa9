/*
 * Inline wrapper around a string that is read back through raw; toString places the value between
 * two table strings, which are loaded by the companion's init.
 */
package app.ui

@JvmInline
value class Url4
internal constructor(private val value: String) {

    internal val raw: String
        get() = value

    override fun toString(): String {
        return StringTable.decodeString(8611) + value + StringTable.decodeString(8612)
    }

    companion object {
        private val EMPTY: String? = null

        init {
            StringTable.initStrings(Url4::class.java, 1728)
        }
    }
}
