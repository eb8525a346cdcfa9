/*
 * Low-level byte helpers: bounds checks, region comparison, hex formatting, sign-extending byte
 * arithmetic, byte-order swaps and rotations, plus a sentinel size and a shared empty cursor that
 * callers pass as defaults and resolve here.
 */
package app.ui

import okio.ByteString

/**
 * This is the shared default cursor, and resolveDefault matches it by identity.
 */
val emptyBuffer = BufferCursor()

// Sentinel meaning "use the whole size"
val notSet: Int = -1234567890

/**
 * (offset or byteCount) is negative when either one is, and size - offset < byteCount avoids the
 * overflow of offset + byteCount. For example, size 10 with offset 8 and count 3 throws.
 */
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException(
            StringIndexer.getString(9362) + size + StringIndexer.getString(9363) + offset +
                StringIndexer.getString(9364) + byteCount
        )
    }
}

/**
 * Indices are not checked here, so callers must keep both ranges inside their arrays.
 */
fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

/**
 * The result always has two characters, one per nibble. For byte -1, the high index is (-1 shr 4)
 * and 15 = 15 and the low index is 15.
 */
fun toHexString(b: Byte): String {
    return charArrayOf(
        HexDigits.digits()[b.toInt() shr 4 and 0xf],
        HexDigits.digits()[b.toInt() and 0xf]
    ).concatToString()
}

/**
 * Leading characters equal to '0' are trimmed, and zero returns a fixed StringIndexer string
 * instead.
 */
fun toHexString(i: Int): String {
    if (i == 0) {
        return StringIndexer.getString(9368)
    }
    val cArr = CharArray(8)
    cArr[0] = HexDigits.digits()[i shr 28 and 0xf]
    cArr[1] = HexDigits.digits()[i shr 24 and 0xf]
    cArr[2] = HexDigits.digits()[i shr 20 and 0xf]
    cArr[3] = HexDigits.digits()[i shr 16 and 0xf]
    cArr[4] = HexDigits.digits()[i shr 12 and 0xf]
    cArr[5] = HexDigits.digits()[i shr 8 and 0xf]
    cArr[6] = HexDigits.digits()[i shr 4 and 0xf]
    cArr[7] = HexDigits.digits()[i and 0xf]
    var start = 0
    while (start < 8 && cArr[start] == '0') {
        start++
    }
    return cArr.concatToString(start, 8)
}

fun toHexString(j: Long): String {
    if (j == 0L) {
        return StringIndexer.getString(9369)
    }
    val cArr = CharArray(16)
    cArr[0] = HexDigits.digits()[(j shr 60 and 0xfL).toInt()]
    cArr[1] = HexDigits.digits()[(j shr 56 and 0xfL).toInt()]
    cArr[2] = HexDigits.digits()[(j shr 52 and 0xfL).toInt()]
    cArr[3] = HexDigits.digits()[(j shr 48 and 0xfL).toInt()]
    cArr[4] = HexDigits.digits()[(j shr 44 and 0xfL).toInt()]
    cArr[5] = HexDigits.digits()[(j shr 40 and 0xfL).toInt()]
    cArr[6] = HexDigits.digits()[(j shr 36 and 0xfL).toInt()]
    cArr[7] = HexDigits.digits()[(j shr 32 and 0xfL).toInt()]
    cArr[8] = HexDigits.digits()[(j shr 28 and 0xfL).toInt()]
    cArr[9] = HexDigits.digits()[(j shr 24 and 0xfL).toInt()]
    cArr[10] = HexDigits.digits()[(j shr 20 and 0xfL).toInt()]
    cArr[11] = HexDigits.digits()[(j shr 16 and 0xfL).toInt()]
    cArr[12] = HexDigits.digits()[(j shr 12 and 0xfL).toInt()]
    cArr[13] = HexDigits.digits()[(j shr 8 and 0xfL).toInt()]
    cArr[14] = HexDigits.digits()[(j shr 4 and 0xfL).toInt()]
    cArr[15] = HexDigits.digits()[(j and 0xfL).toInt()]
    var start = 0
    while (start < 16 && cArr[start] == '0') {
        start++
    }
    return cArr.concatToString(start, 16)
}

fun minLong(j: Long, i: Int): Long {
    return Math.min(j, i.toLong())
}

fun minIntLong(i: Int, j: Long): Long {
    return Math.min(i.toLong(), j)
}

/**
 * A fresh cursor replaces the shared default, so emptyBuffer itself is never returned.
 */
fun resolveDefault(bufferCursor: BufferCursor): BufferCursor {
    return if (bufferCursor === emptyBuffer) BufferCursor() else bufferCursor
}

/**
 * notSet means the full size, and any other value passes through unchanged.
 */
fun resolveDefaultSize(byteString: ByteString, i: Int): Int {
    return if (i == notSet) byteString.size else i
}

fun resolveDefaultSize(bArr: ByteArray, i: Int): Int {
    return if (i == notSet) bArr.size else i
}

fun xor(b: Byte, b2: Byte): Byte {
    return (b.toInt() xor b2.toInt()).toByte()
}

/**
 * The byte is sign-extended first, so shr((-128).toByte(), 4) gives -8.
 */
fun shl(b: Byte, i: Int): Int {
    return b.toInt() shl i
}

fun shr(b: Byte, i: Int): Int {
    return b.toInt() shr i
}

fun and(b: Byte, i: Int): Int {
    return b.toInt() and i
}

fun andLong(b: Byte, j: Long): Long {
    return b.toLong() and j
}

fun reverseBytes(i: Int): Int {
    return Integer.reverseBytes(i)
}

/**
 * For example, rotateLeft(0x80000001, 1) gives 1 or 2, which is 3.
 */
fun rotateLeft(i: Int, i2: Int): Int {
    return (i ushr (32 - i2)) or (i shl i2)
}

fun andLongInt(i: Int, j: Long): Long {
    return i.toLong() and j
}

fun reverseBytes(s: Short): Short {
    return java.lang.Short.reverseBytes(s)
}

fun reverseBytes(j: Long): Long {
    return java.lang.Long.reverseBytes(j)
}

fun rotateRight(j: Long, i: Int): Long {
    return java.lang.Long.rotateRight(j, i)
}
