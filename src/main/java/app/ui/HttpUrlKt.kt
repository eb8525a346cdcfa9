/*
 * Provides URL string helpers built around HttpUrl: default ports, path and query rendering, query
 * splitting, lenient parsing, and percent-decoding and percent-encoding. Query data travels as one
 * flat list with names at even indexes and values, or null, at odd ones; parseQueryString produces
 * that shape and appendQueryNames consumes it. percentDecode and canonicalize share a two-stage
 * design: each scans for the first character needing work and returns a plain substring if none is
 * found. Otherwise each copies the untouched prefix into a Buffer and hands the rest to a private
 * helper that converts the tail.
 */
package app.ui

import java.net.URI
import java.net.URL
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.HttpUrl

class HttpUrlCompanion private constructor() {

    /**
     * The match is exact and case-sensitive, so any scheme equal to neither decoded string yields
     * -1.
     */
    fun portForScheme(scheme: String): Int {
        if (scheme == StringTable.decodeString(50461)) return 80
        return if (scheme == StringTable.decodeString(50462)) 443 else -1
    }

    /**
     * Each segment is prefixed with '/' and written as given, without encoding: ["a", "b"] appends
     * "/a/b", and an empty list appends nothing.
     */
    fun appendPathSegments(segments: List<String>, out: StringBuilder) {
        val size = segments.size
        for (i in 0 until size) {
            out.append('/')
            out.append(segments[i])
        }
    }

    /**
     * The list size must be even, since the value is read at i + 1. A null value writes the name
     * without '=': ["a", "1", "b", null] gives "a=1&b".
     */
    fun appendQueryNames(namesAndValues: List<String?>, out: StringBuilder) {
        for (i in 0 until namesAndValues.size step 2) {
            val name = namesAndValues[i]
            val value = namesAndValues[i + 1]
            if (i > 0) {
                out.append('&')
            }
            out.append(name)
            if (value != null) {
                out.append('=')
                out.append(value)
            }
        }
    }

    /**
     * Example: "a=1&b" gives ["a", "1", "b", null], "a&" gives ["a", null, "", null], and an empty
     * string gives ["", null].
     */
    fun parseQueryString(encodedQuery: String): List<String?> {
        val result: MutableList<String?> = mutableListOf()
        val limit = encodedQuery.length
        var i = 0
        // The loop uses <= rather than <, so an empty entry after a trailing '&', or for an empty
        // query, is still emitted.
        while (i <= limit) {
            var ampersandOffset = encodedQuery.indexOf('&', startIndex = i)
            if (ampersandOffset == -1) {
                ampersandOffset = limit
            }
            val equalsOffset = encodedQuery.indexOf('=', startIndex = i)
            // An '=' found past the next '&' belongs to a later pair, so this pair has no value.
            if (equalsOffset == -1 || equalsOffset > ampersandOffset) {
                result.add(encodedQuery.substring(startIndex = i, endIndex = ampersandOffset))
                result.add(null)
            } else {
                result.add(encodedQuery.substring(startIndex = i, endIndex = equalsOffset))
                result.add(encodedQuery.substring(
                    startIndex = equalsOffset + 1,
                    endIndex = ampersandOffset
                ))
            }
            // When no '&' remains, ampersandOffset equals limit, so i becomes limit + 1 and the
            // loop ends.
            i = ampersandOffset + 1
        }
        return result
    }

    fun parse(url: String): HttpUrl = HttpUrlBuilder().parse(base = null, input = url).build()

    /**
     * Only IllegalArgumentException becomes null; any other exception raised while parsing
     * propagates to the caller.
     */
    fun parseOrNull(url: String): HttpUrl? = try {
        parse(url)
    } catch (e: IllegalArgumentException) {
        null
    }

    fun URL.toHttpUrlOrNull(): HttpUrl? {
        val url = toString()
        return parseOrNull(url)
    }

    fun URI.toHttpUrlOrNull(): HttpUrl? {
        val uri = toString()
        return parseOrNull(uri)
    }

    /**
     * ERROR-level deprecation makes Kotlin calls fail to compile; this method and the three after
     * it only delegate.
     */
    @Deprecated(message = "moved to extension function", replaceWith = ReplaceWith("url.toHttpUrl()", imports = arrayOf("okhttp3.HttpUrl.Companion.toHttpUrl")), level = DeprecationLevel.ERROR)
    fun parseStrict(url: String): HttpUrl = parse(url)

    @Deprecated(message = "moved to extension function", replaceWith = ReplaceWith("url.toHttpUrlOrNull()", imports = arrayOf("okhttp3.HttpUrl.Companion.toHttpUrlOrNull")), level = DeprecationLevel.ERROR)
    fun parseOrNullStrict(url: String): HttpUrl? = parseOrNull(url)

    @Deprecated(message = "moved to extension function", replaceWith = ReplaceWith("url.toHttpUrlOrNull()", imports = arrayOf("okhttp3.HttpUrl.Companion.toHttpUrlOrNull")), level = DeprecationLevel.ERROR)
    fun URL.toHttpUrlStrict(): HttpUrl? = toHttpUrlOrNull()

    @Deprecated(message = "moved to extension function", replaceWith = ReplaceWith("uri.toHttpUrlOrNull()", imports = arrayOf("okhttp3.HttpUrl.Companion.toHttpUrlOrNull")), level = DeprecationLevel.ERROR)
    fun URI.toHttpUrlStrict(): HttpUrl? = toHttpUrlOrNull()

    /**
     * Returns the substring on `[pos..limit)` with percent-escapes decoded; when [plusIsSpace]
     * is set, '+' is read as a space. Only allocates a buffer if something must be decoded.
     */
    fun String.percentDecode(
        pos: Int = 0,
        limit: Int = length,
        plusIsSpace: Boolean =
            false,
    ): String


    {
        // The scan stops at the first '%', or at the first '+' when plusIsSpace is set. If neither
        // appears, no Buffer is allocated.
        for (i in pos until limit) {
            val c = this[i]
            if (c == '%' || c == '+' && plusIsSpace) {
                val out = Buffer()
                // The prefix [pos, i) needs no decoding, so it is copied unchanged before the
                // helper handles the rest.
                out.writeUtf8(this, pos, i)
                percentDecodeTo(out, this, i, limit, plusIsSpace)
                return out.readUtf8()
            }
        }

        return substring(pos, limit)
    }

    private fun percentDecodeTo(
        out: Buffer,
        input: String,
        pos: Int,
        limit: Int,
        plusIsSpace: Boolean,
    ) {
        var pos = pos
        while (pos < limit) {
            val codePoint = input.codePointAt(pos)
            // An escape needs two characters after '%' inside limit. "%41" yields d1 = 4 and d2 =
            // 1, so the byte written is (4 shl 4) + 1 = 65. A '%' without two hex digits falls
            // through and is copied literally.
            if (codePoint == '%'.code && pos + 2 < limit) {
                val d1 = ByteUtil.hexDigitToInt(input[pos + 1])
                val d2: Int = ByteUtil.hexDigitToInt(input[pos + 2])
                if (d1 != -1 && d2 != -1) {
                    out.writeByte((d1 shl 4) + d2)
                    // charCount of '%' is 1, so the position advances by 3, past the whole escape.
                    pos += Character.charCount(codePoint) + 2
                    continue
                }
            } else if (codePoint == '+'.code && plusIsSpace) {
                out.writeByte(' '.code)
                pos++
                continue
            }

            // Decoded bytes and literal code points share one Buffer, so a multi-byte sequence
            // such as "%C3%A9" is rebuilt into one character by readUtf8.
            out.writeUtf8CodePoint(codePoint)
            pos += Character.charCount(codePoint)
        }
    }

    /**
     * Returns true if [input] holds a valid percent-escape at [pos].
     */
    private fun isPercentEncoded(input: String, pos: Int, limit: Int): Boolean {
        // pos + 2 < limit keeps both hex digits inside the range before they are read.
        return pos + 2 < limit && input[pos] == '%' &&
                ByteUtil.hexDigitToInt(input[pos + 1]) != -1 &&
                ByteUtil.hexDigitToInt(input[pos + 2]) != -1
    }

    /**
     * Returns the substring on `[pos..limit)` with every character that needs it
     * percent-encoded. Only allocates a buffer if something must be encoded.
     */
    fun String.canonicalize(
        pos: Int = 0,
        limit: Int = length,
        encodeSet: String,
        alreadyEncoded: Boolean = false,
        strict: Boolean = false,
        plusIsSpace: Boolean = false,
        unicodeAllowed: Boolean = false,
        charset: Charset? =
            null,
    ): String
    {
        var codePoint: Int
        var i = pos
        while (i < limit) {
            codePoint = codePointAt(i)
            // A character needs encoding if it is a control character below 0x20, DEL, non-ASCII
            // without unicodeAllowed, or listed in encodeSet. A '%' also needs encoding when the
            // input is not already encoded, or when strict is set and it starts no valid escape.
            // So does a '+' when plusIsSpace is set.
            if (codePoint < 0x20 ||
                codePoint == 0x7f ||
                codePoint >= 0x80 && !unicodeAllowed ||
                encodeSet.contains(codePoint.toChar()) ||
                codePoint == '%'.code  && (!alreadyEncoded || strict && !isPercentEncoded(this, i, limit)) ||
                codePoint == '+'.code && plusIsSpace
            ) {
                // Slow path: the character at i requires encoding!
                val out = Buffer()
                // The scanned prefix [pos, i) is copied verbatim, and canonicalizeTo starts at the
                // first character that needs encoding.
                out.writeUtf8(this, pos, i)
                canonicalizeTo(
                    out = out,
                    input = this,
                    pos = i,
                    limit = limit,
                    encodeSet = encodeSet,
                    alreadyEncoded = alreadyEncoded,
                    strict = strict,
                    plusIsSpace = plusIsSpace,
                    unicodeAllowed = unicodeAllowed,
                    charset = charset,
                )
                return out.readUtf8()
            }
            // Stepping by charCount keeps surrogate pairs together as one code point.
            i += Character.charCount(codePoint)
        }

        // Fast path: no characters in [pos..limit) required encoding.
        return substring(pos, limit)
    }

    private fun canonicalizeTo(
        out: Buffer,
        input: String,
        pos: Int,
        limit: Int,
        encodeSet: String,
        alreadyEncoded: Boolean,
        strict: Boolean,
        plusIsSpace: Boolean,
        unicodeAllowed: Boolean,
        charset: Charset?,
    ) {
        var encodedCharBuffer: Buffer? = null // Lazily allocated.
        var codePoint: Int
        var i = pos
        while (i < limit) {
            codePoint = input.codePointAt(i)
            // For already-encoded input, tab, LF, form feed and CR are dropped rather than
            // encoded.
            if (alreadyEncoded && (codePoint == '\t'.code || codePoint == '\n'.code ||
                            codePoint == '\u000c'.code || codePoint == '\r'.code)
            ) {
                // Skip this character.
            } else if (codePoint == '+'.code && plusIsSpace) {
                // Which decoded string replaces '+' depends only on alreadyEncoded.
                out.writeUtf8(if (alreadyEncoded) StringTable.decodeString(50451) else StringTable.decodeString(50452))
            } else if (codePoint < 0x20 ||
                codePoint == 0x7f ||
                codePoint >= 0x80 && !unicodeAllowed ||
                encodeSet.contains(codePoint.toChar()) ||
                codePoint == '%'.code && (!alreadyEncoded || strict && !isPercentEncoded(input, i, limit))
            ) {
                // Percent encode this character.
                if (encodedCharBuffer == null) {
                    encodedCharBuffer = Buffer()
                }

                // With no charset, or with UTF-8, the character is written as UTF-8 bytes;
                // otherwise it is encoded in the given charset before escaping.
                if (charset == null || charset == StandardCharsets.UTF_8) {
                    encodedCharBuffer.writeUtf8CodePoint(codePoint)
                } else {
                    encodedCharBuffer.writeString(input, i, i + Character.charCount(codePoint), charset)
                }

                // Each byte becomes '%' followed by two hex digits, high nibble first. Byte 0xC3
                // gives digits at index 12 and 3 of HEX_DIGITS.
                while (!encodedCharBuffer.exhausted()) {
                    // Masking with 0xff treats the byte as unsigned, so bytes at or above 0x80
                    // give nibbles in 0 to 15.
                    val b = encodedCharBuffer.readByte().toInt() and 0xff
                    out.writeByte('%'.code)
                    out.writeByte(HttpUrl.HEX_DIGITS[b shr 4 and 0xf].code)
                    out.writeByte(HttpUrl.HEX_DIGITS[b and 0xf].code)
                }
            } else {
                // This character doesn't need encoding. Just copy it over.
                out.writeUtf8CodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
    }
}
