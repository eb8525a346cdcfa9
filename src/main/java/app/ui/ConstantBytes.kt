/*
 * Hex-decodes one StringTable entry into a ByteString, once, when the object first loads.
 */
package app.ui

import okio.ByteString
import okio.ByteString.Companion.decodeHex

object ConstantBytes {
    @JvmStatic
    val bytes: ByteString

    init {
        StringTable.prepare(ConstantBytes::class.java, 1074)
        val payload = StringTable.decodeString(33236)
        bytes = payload.decodeHex()
    }
}
