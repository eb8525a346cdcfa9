/*
 * Builds a fixed array of header name/value pairs, an index from each name to the first position
 * where it appears, and a check that rejects header names containing uppercase ASCII letters. The
 * array is filled once when the object initializes, with one decoded string reused as the value of
 * many entries. INDEX_BY_NAME is derived from the array, so positions in the array are the numbers
 * the index hands out.
 */
package app.ui

import java.io.IOException
import java.util.Collections
import java.util.LinkedHashMap

import okio.ByteString

object StaticHeaderTable {
    /**
     * sharedValue is decoded once and reused as the value of the first entry and of most entries
     * with decoded names. Entry order matters, because each position becomes an index value.
     */
    val STATIC_TABLE = StringTable.decodeString(36585).let { sharedValue ->
        arrayOf(
            Header(Header.TARGET_AUTHORITY, sharedValue),
            Header(Header.TARGET_METHOD, StringTable.decodeString(36586)),
            Header(Header.TARGET_METHOD, StringTable.decodeString(36587)),
            Header(Header.TARGET_PATH, StringTable.decodeString(36588)),
            Header(Header.TARGET_PATH, StringTable.decodeString(36589)),
            Header(Header.TARGET_SCHEME, StringTable.decodeString(36590)),
            Header(Header.TARGET_SCHEME, StringTable.decodeString(36591)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36592)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36593)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36594)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36595)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36596)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36597)),
            Header(Header.RESPONSE_STATUS, StringTable.decodeString(36598)),
            Header(StringTable.decodeString(36599), sharedValue),
            Header(StringTable.decodeString(36600), StringTable.decodeString(36601)),
            Header(StringTable.decodeString(36602), sharedValue),
            Header(StringTable.decodeString(36603), sharedValue),
            Header(StringTable.decodeString(36604), sharedValue),
            Header(StringTable.decodeString(36605), sharedValue),
            Header(StringTable.decodeString(36606), sharedValue),
            Header(StringTable.decodeString(36607), sharedValue),
            Header(StringTable.decodeString(36608), sharedValue),
            Header(StringTable.decodeString(36609), sharedValue),
            Header(StringTable.decodeString(36610), sharedValue),
            Header(StringTable.decodeString(36611), sharedValue),
            Header(StringTable.decodeString(36612), sharedValue),
            Header(StringTable.decodeString(36613), sharedValue),
            Header(StringTable.decodeString(36614), sharedValue),
            Header(StringTable.decodeString(36615), sharedValue),
            Header(StringTable.decodeString(36616), sharedValue),
            Header(StringTable.decodeString(36617), sharedValue),
            Header(StringTable.decodeString(36618), sharedValue),
            Header(StringTable.decodeString(36619), sharedValue),
            Header(StringTable.decodeString(36620), sharedValue),
            Header(StringTable.decodeString(36621), sharedValue),
            Header(StringTable.decodeString(36622), sharedValue),
            Header(StringTable.decodeString(36623), sharedValue),
            Header(StringTable.decodeString(36624), sharedValue),
            Header(StringTable.decodeString(36625), sharedValue),
            Header(StringTable.decodeString(36626), sharedValue),
            Header(StringTable.decodeString(36627), sharedValue),
            Header(StringTable.decodeString(36628), sharedValue),
            Header(StringTable.decodeString(36629), sharedValue),
            Header(StringTable.decodeString(36630), sharedValue),
            Header(StringTable.decodeString(36631), sharedValue),
            Header(StringTable.decodeString(36632), sharedValue),
            Header(StringTable.decodeString(36633), sharedValue),
            Header(StringTable.decodeString(36634), sharedValue),
            Header(StringTable.decodeString(36635), sharedValue),
            Header(StringTable.decodeString(36636), sharedValue),
            Header(StringTable.decodeString(36637), sharedValue),
            Header(StringTable.decodeString(36638), sharedValue),
            Header(StringTable.decodeString(36639), sharedValue),
            Header(StringTable.decodeString(36640), sharedValue),
            Header(StringTable.decodeString(36641), sharedValue),
            Header(StringTable.decodeString(36642), sharedValue),
            Header(StringTable.decodeString(36643), sharedValue),
            Header(StringTable.decodeString(36644), sharedValue),
            Header(StringTable.decodeString(36645), sharedValue),
            Header(StringTable.decodeString(36646), sharedValue),
        )
    }

    /**
     * Must stay below STATIC_TABLE, because object properties initialize in order. If moved above,
     * buildIndexByName would read the array before it is set.
     */
    val INDEX_BY_NAME = buildIndexByName()

    /**
     * Example: with TARGET_AUTHORITY at 0 and TARGET_METHOD at 1 and 2, TARGET_METHOD maps to 1,
     * and position 2 is reachable only by scanning the array.
     */
    private fun buildIndexByName(): Map<ByteString, Int> {
        val result = LinkedHashMap<ByteString, Int>(STATIC_TABLE.size)
        for (i in STATIC_TABLE.indices) {
            // The containsKey check keeps the earliest index when a name repeats, instead of
            // letting a later entry overwrite it.
            if (!result.containsKey(STATIC_TABLE[i].name)) {
                result[STATIC_TABLE[i].name] = i
            }
        }
        // Wrapped read-only so callers cannot alter the shared index.
        return Collections.unmodifiableMap(result)
    }

    @Throws(IOException::class)
    fun checkLowercase(name: ByteString): ByteString {
        // Bytes 65..90 are ASCII 'A' to 'Z'. Each byte is read as a signed Byte, so bytes of 0x80
        // and up are negative and never match. For "content-Type", 'T' (84) is in range and the
        // method throws. Lowercase letters, digits and punctuation pass.
        for (i in 0 until name.size) {
            val c = name[i]
            if (c in 65..90) {
                // The message is a decoded prefix followed by the whole name as UTF-8, so the
                // rejected name appears in the error.
                throw IOException(StringTable.decodeString(36649) + name.utf8())
            }
        }
        // Returns the same instance unchanged, so callers can use the check inline.
        return name
    }
}
