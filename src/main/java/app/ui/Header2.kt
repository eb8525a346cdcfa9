/*
 * Holds one header as a UTF-8 name and value pair together with a byte-size figure. The String
 * overloads encode to UTF-8 first. The companion registers with StringTable before building its
 * predefined header names from it.
 */
package app.ui

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

data class Header2(@JvmField val name: ByteString, @JvmField val value: ByteString) {
    constructor(name: String, value: String) : this(name.encodeUtf8(), value.encodeUtf8())

    constructor(name: ByteString, value: String) : this(name, value.encodeUtf8())

    /**
     * Counted in encoded bytes plus 32: name "ab" and value "xyz" give 2 + 32 + 3 = 37, and a
     * two-byte character such as "é" counts as 2.
     */
    @JvmField
    val size: Int = name.size + 32 + value.size

    override fun toString() = "${name.utf8()}${StringTable.decodeString(39684)}${value.utf8()}"

    companion object {
        /**
         * Declared before the constants, so it runs before their decodeString calls.
         */
        init {
            StringTable.register(Header2::class.java, 509)
        }

        @JvmField
        val HEADER_TEXT_1: String? = null
        @JvmField
        val HEADER_TEXT_2: String? = null
        @JvmField
        val HEADER_TEXT_3: String? = null
        @JvmField
        val HEADER_TEXT_4: String? = null
        @JvmField
        val HEADER_TEXT_5: String? = null

        @JvmField
        val HEADER_NAME_1: ByteString = StringTable.decodeString(39670).encodeUtf8()
        @JvmField
        val HEADER_NAME_2: ByteString = StringTable.decodeString(39671).encodeUtf8()
        @JvmField
        val HEADER_NAME_3: ByteString = StringTable.decodeString(39672).encodeUtf8()
        @JvmField
        val HEADER_NAME_4: ByteString = StringTable.decodeString(39673).encodeUtf8()
        @JvmField
        val HEADER_NAME_5: ByteString = StringTable.decodeString(39674).encodeUtf8()
        @JvmField
        val HEADER_NAME_6: ByteString = StringTable.decodeString(39675).encodeUtf8()
    }
}
