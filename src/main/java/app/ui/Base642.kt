/*
 * Converts between bytes and Base64 text. decode accepts both the +/ and the -_ symbol pairs and
 * skips whitespace. It ignores trailing padding and returns null on any other character or an
 * impossible length. encode writes four symbols for every three bytes from a caller-chosen
 * alphabet and pads the tail with '='. Both alphabets are loaded once from StringTable.
 */
package app.ui

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object Base642 {
    private val STANDARD_ALPHABET: ByteArray =
        StringTable.getString(18201).encodeUtf8().toByteArray()
    private val URL_SAFE_ALPHABET: ByteArray =
        StringTable.getString(18202).encodeUtf8().toByteArray()

    /**
     * Returns the same array that encode uses by default, not a copy.
     */
    val standardAlphabet: ByteArray
        get() = STANDARD_ALPHABET

    val urlSafeAlphabet: ByteArray
        get() = URL_SAFE_ALPHABET

    fun decode(input: String): ByteArray? {
        var inCount = input.length
        // Trims trailing '=' and whitespace so that only data symbols are counted; for example,
        // "TWE=" gives inCount 3.
        while (true) {
            if (inCount <= 0) {
                break
            }
            val ch = input[inCount - 1]
            if (ch != '=' && ch != '\n' && ch != '\r' && ch != ' ' && ch != '\t') {
                break
            }
            inCount--
        }

        // Gives an upper bound on output bytes at 6 bits per symbol, so inCount 3 gives 3*6/8 = 2.
        // Whitespace inside the input raises this bound, and the copyOf at the end trims the
        // surplus.
        val limit = (inCount * 6L / 8L).toInt()
        val out = ByteArray(limit)

        var packed = 0
        var readBits = 0
        var outIndex = 0

        var i = 0
        while (i < inCount) {
            val ch = input[i]
            val code = ch.code

            val value =
                when (code) {
                    in 65..90 -> code - 65
                    in 97..122 -> code - 97 + 26
                    in 48..57 -> code - 48 + 52
                    // The standard and URL-safe symbols both map to 62 and 63, so either variant
                    // decodes.
                    43, 45 -> 62
                    47, 95 -> 63
                    // Whitespace anywhere in the data is skipped without adding any bits.
                    10, 13, 32, 9 -> {
                        i++
                        continue
                    }
                    else -> return null
                }

            // Bits build up in an Int and older ones shift off the top, but each write reads only
            // the low 24 bits.
            packed = (packed shl 6) or value
            readBits++
            if (readBits % 4 == 0) {
                out[outIndex++] = (packed shr 16).toByte()
                out[outIndex++] = (packed shr 8).toByte()
                out[outIndex++] = packed.toByte()
            }

            i++
        }

        // Handles leftover symbols. One symbol carries 6 bits, too few for a byte, so it is
        // rejected. Two symbols carry 12 bits and give one byte, and three carry 18 bits and give
        // two bytes; "TWE" ends here with two bytes.
        when (readBits % 4) {
            0 -> Unit
            1 -> return null
            2 -> {
                // Takes bits 4..11 of packed, which are the top 8 of the last 12 bits.
                val value = (packed shl 12) shr 16
                out[outIndex++] = value.toByte()
            }
            3 -> {
                val value = (packed shl 6) shr 16
                out[outIndex++] = (value).toByte()
                out[outIndex++] = (((packed shl 6) shr 8)).toByte()
            }
        }

        // Returns the buffer as it is when the estimate was exact; otherwise it trims to the bytes
        // written.
        if (outIndex == out.size) {
            return out
        }
        return out.copyOf(outIndex)
    }

    /**
     * alphabet needs at least 64 entries, because every index taken from it is a 6-bit value.
     */
    fun encode(
        data: ByteArray,
        alphabet: ByteArray = STANDARD_ALPHABET,
    ): String {
        // Makes room for 4 symbols per started 3-byte group, so 4 input bytes need 4*((4+2)/3) =
        // 8.
        val out = ByteArray(4 * ((data.size + 2) / 3))
        val end = data.size - data.size % 3

        var input = 0
        var output = 0
        while (input < end) {
            val byte0 = data[input++].toInt() and 0xff
            val byte1 = data[input++].toInt() and 0xff
            val byte2 = data[input++].toInt() and 0xff

            out[output++] = alphabet[byte0 shr 2]
            out[output++] = alphabet[(byte0 and 3 shl 4) or (byte1 shr 4)]
            out[output++] = alphabet[(byte1 and 0xf shl 2) or (byte2 shr 6)]
            out[output++] = alphabet[byte2 and 0x3f]
        }

        when (data.size - end) {
            // With one byte left, its 8 bits fill two symbols and two pads follow; 0x4D gives
            // indexes 19 and 16.
            1 -> {
                val byte0 = data[input].toInt() and 0xff
                out[output++] = alphabet[byte0 shr 2]
                out[output++] = alphabet[byte0 and 3 shl 4]
                out[output++] = '='.code.toByte()
                out[output++] = '='.code.toByte()
            }

            // With two bytes left, their 16 bits fill three symbols, the last with two zero low
            // bits, and one pad follows.
            2 -> {
                val byte0 = data[input++].toInt() and 0xff
                val byte1 = data[input].toInt() and 0xff
                out[output++] = alphabet[byte0 shr 2]
                out[output++] = alphabet[(byte0 and 3 shl 4) or (byte1 shr 4)]
                out[output++] = alphabet[byte1 and 0xf shl 2]
                out[output++] = '='.code.toByte()
            }
        }

        return decodeUtf8(out)
    }
}
