/*
 * Converts between UTF-8 bytes and Kotlin strings by hand. decode walks the byte range once and
 * classifies each lead byte. Instead of failing, it writes U+FFFD for truncated, malformed,
 * overlong, surrogate or out-of-range sequences. encode writes one to four bytes per code point
 * and replaces unpaired surrogates with '?', so the two directions treat bad input differently.
 * Both fill an oversized buffer in one pass and then trim it to the written length.
 */
package app.ui

internal object Utf8Codec {
    @JvmStatic
    fun decode(bytes: ByteArray, start: Int = 0, endExclusive: Int = bytes.size): String {
        // Rejects a negative start, an end past the array or a reversed range; start equal to end
        // is allowed and yields an empty string.
        if (start < 0 || endExclusive > bytes.size || start > endExclusive) {
            throw ArrayIndexOutOfBoundsException(
                StringTable.decodeString(53246) + bytes.size + StringTable.decodeString(53247) + start +
                    StringTable.decodeString(53248) + endExclusive
            )
        }
        var i = start
        val len = endExclusive - start
        var j = 0
        // One char per input byte is enough: every sequence yields at most as many chars as it has
        // bytes, a four-byte one giving two.
        val out = CharArray(len) // single allocation

        while (i < endExclusive) {
            val b0 = bytes[i].toInt() and 0xFF

            when {
                b0 < 0x80 -> { // 1-byte ASCII
                    out[j++] = b0.toChar()
                    i++
                    // Inline burst: consecutive ASCII bytes skip full dispatch
                    while (i < endExclusive && bytes[i] >= 0) {
                        out[j++] = bytes[i].toInt().toChar()
                        i++
                    }
                }

                b0 shr 5 == 0b110 -> { // 2-byte
                    // A missing or non-continuation second byte gives U+FFFD and advances only
                    // past the lead, so the next byte is decoded on its own.
                    if (i + 1 >= endExclusive) {
                        out[j++] = 0xFFFD.toChar();
                        i++
                        continue
                    }
                    val b1 = bytes[i + 1].toInt() and 0xFF
                    if (b1 and 0xC0 != 0x80) {
                        out[j++] = 0xFFFD.toChar();
                        i++
                        continue
                    }
                    // The xor with 0x3080 strips the 110 and 10 marker bits. Example C3 A9: 0x30C0
                    // xor 0x3029 gives 0xE9.
                    val code = (b0 shl 6) xor (b1 xor 0x3080)
                    // Results below 0x80 come from the overlong leads C0 and C1.
                    out[j++] = if (code < 0x80) 0xFFFD.toChar() else code.toChar()
                    i += 2
                }

                b0 shr 4 == 0b1110 -> { // 3-byte
                    if (i + 2 >= endExclusive) {
                        out[j++] = 0xFFFD.toChar()
                        // A cut-off sequence yields one U+FFFD and skips the lead plus the
                        // following continuation byte, if there is one.
                        if (i + 1 >= endExclusive || bytes[i + 1].toInt() and 0xC0 != 0x80) {
                            i++
                        } else i += 2
                        continue
                    }
                    val b1 = bytes[i + 1].toInt() and 0xFF
                    if (b1 and 0xC0 != 0x80) {
                        out[j++] = 0xFFFD.toChar();
                        i++
                        continue
                    }
                    val b2 = bytes[i + 2].toInt() and 0xFF
                    if (b2 and 0xC0 != 0x80) {
                        out[j++] = 0xFFFD.toChar();
                        i += 2
                        continue
                    }
                    // 0xE2080 cancels the 1110 and two 10 markers. Example E2 82 AC gives 0x20AC.
                    val code = (b0 shl 12) xor (b1 shl 6) xor b2 xor 0xE2080
                    out[j++] = when {
                        // Values below 0x800 are overlong encodings, and D800 to DFFF are
                        // surrogates, which may not appear in UTF-8.
                        code < 0x800 -> 0xFFFD.toChar()
                        code in 0xD800..0xDFFF -> 0xFFFD.toChar()
                        else -> code.toChar()
                    }
                    i += 3
                }

                b0 shr 3 == 0b11110 -> { // 4-byte
                    if (i + 3 >= endExclusive) {
                        out[j++] = 0xFFFD.toChar()
                        // Consumes the lead and up to two following continuation bytes, so the
                        // whole fragment counts as one U+FFFD.
                        if (i + 1 >= endExclusive || bytes[i + 1].toInt() and 0xC0 != 0x80) i++
                        else if (i + 2 >= endExclusive || bytes[i + 2].toInt() and 0xC0 != 0x80) i += 2
                        else i += 3
                        continue
                    }
                    val b1 = bytes[i + 1].toInt() and 0xFF
                    if (b1 and 0xC0 != 0x80) {
                        out[j++] = 0xFFFD.toChar();
                        i++
                        continue
                    }
                    val b2 = bytes[i + 2].toInt() and 0xFF
                    if (b2 and 0xC0 != 0x80) {
                        out[j++] = 0xFFFD.toChar();
                        i += 2
                        continue
                    }
                    val b3 = bytes[i + 3].toInt() and 0xFF
                    if (b3 and 0xC0 != 0x80) {
                        out[j++] = 0xFFFD.toChar();
                        i += 3
                        continue
                    }
                    // 0x3C82080 cancels the 11110 and three 10 markers. Example F0 9F 98 80 gives
                    // 0x1F600.
                    val code = (b0 shl 18) xor (b1 shl 12) xor (b2 shl 6) xor b3 xor 0x3C82080
                    when {
                        // Leads F5 to F7, or F4 with a high second byte, exceed 0x10FFFF; anything
                        // below 0x10000 is overlong.
                        code > 0x10FFFF -> out[j++] = 0xFFFD.toChar()
                        code in 0xD800..0xDFFF -> out[j++] = 0xFFFD.toChar()
                        code < 0x10000 -> out[j++] = 0xFFFD.toChar()
                        else -> { // astral: emit surrogate pair
                            if (code == 0xFFFD) {
                                out[j++] = 0xFFFD.toChar()
                            } else {
                                // 0xD7C0 is 0xD800 minus 0x10000 shifted right by 10, so no
                                // separate subtraction is needed; 0x1F600 becomes D83D DE00.
                                val high = ((code ushr 10) + 0xD7C0).toChar()
                                val low = ((code and 0x3FF) + 0xDC00).toChar()
                                out[j++] = high
                                out[j++] = low
                            }
                        }
                    }
                    i += 4
                }

                else -> {
                    // Continuation bytes 80 to BF in lead position and leads F8 to FF each become
                    // one U+FFFD.
                    out[j++] = 0xFFFD.toChar()
                    i++
                } // invalid lead byte
            }
        }

        // Only the first j chars were written; the rest of the buffer is dropped.
        return out.concatToString(0, j)
    }

    @JvmStatic
    fun encode(str: String): ByteArray {
        // A surrogate pair, two chars, needs four bytes and any other char at most three, so this
        // size is never exceeded.
        val out = ByteArray(str.length * 4) // pre-size: 4 bytes max per UTF-8 codepoint
        var i = 0
        var j = 0
        val len = str.length
        // ASCII prefix: one byte per char
        while (i < len) {
            val c = str[i].code
            if (c < 0x80) {
                out[j++] = c.toByte(); i++; continue
            }
            break // fall through to slow path
        }
        while (i < len) {
            val c = str[i]
            when {
                c.code < 0x80 -> {
                    out[j++] = c.code.toByte(); i++
                }

                // Two-byte form, e.g. é (0xE9) becomes C3 A9.
                c.code < 0x800 -> {
                    out[j++] = ((c.code shr 6) or 0xC0).toByte()
                    out[j++] = ((c.code and 0x3F) or 0x80).toByte()
                    i++
                }

                // Any other non-surrogate char up to 0xFFFF takes three bytes.
                c !in '\uD800'..'\uDFFF' -> {
                    out[j++] = ((c.code shr 12) or 0xE0).toByte()
                    out[j++] = (((c.code shr 6) and 0x3F) or 0x80).toByte()
                    out[j++] = ((c.code and 0x3F) or 0x80).toByte()
                    i++
                }

                c.code <= 0xDBFF -> {
                    // Combined only when a low surrogate follows directly.
                    if (i + 1 < len && str[i + 1] in '\uDC00'..'\uDFFF') {
                        // Subtracting 0x35FDC00 removes the D800 and DC00 offsets and adds
                        // 0x10000; D83D DE00 gives 0x1F600, written as F0 9F 98 80.
                        val code = (c.code shl 10) + str[i + 1].code - 0x35FDC00
                        out[j++] = ((code shr 18) or 0xF0).toByte()
                        out[j++] = (((code shr 12) and 0x3F) or 0x80).toByte()
                        out[j++] = (((code shr 6) and 0x3F) or 0x80).toByte()
                        out[j++] = ((code and 0x3F) or 0x80).toByte()
                        i += 2
                    } else {
                        out[j++] = 0x3F // '?' for unpaired surrogate
                        i++
                    }
                }

                else -> {
                    out[j++] = 0x3F // '?' for unpaired surrogate
                    i++
                }
            }
        }
        // Trims the buffer to the bytes written; an empty string returns an empty array.
        return out.copyOf(j)
    }
}
