/*
 * Guesses whether a buffer holds text by copying at most its first 64 bytes, so the original is
 * not consumed, and decoding up to 16 UTF-8 code points from that copy. A control character that
 * is not whitespace means binary. Running out of bytes before 16 code points counts as text.
 */
package app.ui

import java.io.EOFException

internal fun looksLikeText(buffer: Buffer): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = buffer.size.coerceAtMost(64)
        buffer.copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) {
                return true
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (_: EOFException) {
        false // Not enough characters to determine if binary or not.
    }
}
