/*
 * Implements okio SegmentedByteString operations, where the bytes are spread over several arrays
 * and described by one directory. For n segments, directory[0 until n] holds each segment's
 * cumulative end offset in the logical string, and directory[n until 2n] holds where that
 * segment's bytes begin inside its own array. segmentIndex binary-searches the first half to map a
 * logical position to a segment. The range-based reads, compares, copies and writes start there
 * and walk forward segment by segment, using both halves to turn logical positions into array
 * indexes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.math.min
import okio.ByteString
import okio.SegmentedByteString

/**
 * Searches [fromIndex, toIndex) and returns the match index, or -(insertionPoint + 1) when the
 * value is absent. For example, searching 5 in [3, 7] ends with lowIndex 1 and returns -2.
 */
internal fun IntArray.binarySearch(value: Int, fromIndex: Int, toIndex: Int): Int {
    var lowIndex = fromIndex
    var highIndex = toIndex - 1
    while (lowIndex <= highIndex) {
        // ushr 1 halves the sum as unsigned, so the midpoint stays correct even if the sum
        // overflows Int.
        val index = (lowIndex + highIndex) ushr 1
        val midValue = this[index]
        when {
            midValue < value -> lowIndex = index + 1
            midValue > value -> highIndex = index - 1
            else -> return index
        }
    }
    return -(lowIndex + 1)
}

/**
 * The last cumulative end offset is the total length.
 */
internal fun SegmentedByteString.commonGetSize(): Int = directory[segments.size - 1]

internal fun SegmentedByteString.commonInternalGet(pos: Int): Byte {
    // Checks pos against the size first. With ends [3, 7] and starts [0, 10], pos 5 is in segment
    // 1, which begins at logical offset 3, so the byte read is segments[1][5 - 3 + 10].
    ByteStringUtils.checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
    val segment = segmentIndex(pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val segmentPos = directory[segments.size + segment]
    return segments[segment][pos - segmentOffset + segmentPos]
}

internal fun SegmentedByteString.commonToByteArray(): ByteArray {
    val result = ByteArray(size)

    var segmentOffset = 0
    var segmentNumber = 0
    val segmentCount = segments.size
    while (segmentNumber < segmentCount) {
        // nextSegmentOffset reads the second half of the directory (start index in the array), and
        // segmentPos reads the first half (cumulative end). segmentSize is therefore this end
        // minus the previous one.
        val nextSegmentOffset = directory[segmentCount + segmentNumber]
        val segmentPos = directory[segmentNumber]
        val segment = segments[segmentNumber]
        val segmentSize = segmentPos - segmentOffset

        segment.copyInto(result, segmentOffset, startIndex = nextSegmentOffset, endIndex = nextSegmentOffset + segmentSize)

        // Advance to the next segment.
        segmentOffset = segmentPos
        segmentNumber++
    }

    return result
}

internal fun SegmentedByteString.commonSubstring(beginIndex: Int, endIndex: Int): ByteString {
    val endIndex = ByteStringUtils.resolveDefaultSize(this as ByteString, endIndex)
    // Bad ranges throw IllegalArgumentException before either shortcut below is tried.
    if (beginIndex < 0) throw IllegalArgumentException(StringTable.decodeString(48017) + beginIndex + StringTable.decodeString(48018))
    if (endIndex > size) throw IllegalArgumentException(StringTable.decodeString(48014) + endIndex + StringTable.decodeString(48016) + size + ')')
    val subLen = endIndex - beginIndex
    if (subLen < 0) throw IllegalArgumentException(StringTable.decodeString(48014) + endIndex + StringTable.decodeString(48015) + beginIndex)

    // A full range returns this instance and an empty range returns EMPTY, so neither builds a
    // directory.
    if (beginIndex == 0 && endIndex == size) {
        return this
    }
    if (beginIndex == endIndex) {
        return ByteString.EMPTY
    }

    // endIndex - 1 is the last included byte, so endSegment is the segment holding it.
    val beginSegment = segmentIndex(beginIndex)
    val endSegment = segmentIndex(endIndex - 1)

    val newSegments = segments.copyOfRange(beginSegment, endSegment + 1)
    val newDirectory = IntArray(newSegments.size * 2)

    var index = 0
    for (s in beginSegment..endSegment) {
        // Ends are rebased to beginIndex and capped at subLen, and array starts are copied
        // unchanged. For example, ends [3, 7] with the range 2 until 6 give ends [1, 4].
        newDirectory[index] = min(directory[s] - beginIndex, subLen)
        newDirectory[index++ + newSegments.size] = directory[segments.size + s]
    }

    // The first segment is entered partway in, so its array start moves forward by beginIndex
    // minus that segment's logical start. In the example above, that is 2 - 0 = 2.
    val indexInFirstSegment = if (beginSegment == 0) 0 else directory[beginSegment - 1]
    newDirectory[newSegments.size] += beginIndex - indexInFirstSegment

    return SegmentedByteString(newSegments, newDirectory)
}

internal fun SegmentedByteString.commonEquals(other: Any?): Boolean {
    if (other === this) return true
    if (other is ByteString) {
        return other.size == size && rangeEquals(0, other, 0, size)
    }
    return false
}

internal fun SegmentedByteString.commonHashCode(): Int {
    // The hashCode field caches the result, with 0 meaning not yet computed, so a string whose
    // real hash is 0 is rehashed on every call.
    val result = hashCode
    if (result != 0) return result
    var segmentOffset = 0
    var segmentNumber = 0
    val segmentCount = segments.size
    var result2 = 1
    while (segmentNumber < segmentCount) {
        val nextSegmentOffset = directory[segmentCount + segmentNumber]
        val segmentPos = directory[segmentNumber]
        val segment = segments[segmentNumber]
        val segmentSize = segmentPos - segmentOffset
        var i = nextSegmentOffset
        val limit = nextSegmentOffset + segmentSize
        while (i < limit) {
            // This is the same 31 * h + byte formula, starting from 1, that
            // java.util.Arrays.hashCode uses, applied to the logical bytes in order.
            result2 = 31 * result2 + segment[i]
            i++
        }
        segmentOffset = segmentPos
        segmentNumber++
    }
    hashCode = result2
    return result2
}

/**
 * Appends [offset, offset + byteCount) to buffer as one BufferSegment per segment touched. Each
 * one points into the existing segment array, with bounds set to the slice.
 */
internal fun SegmentedByteString.commonWriteTo(buffer: Buffer, offset: Int, byteCount: Int) {
    val segmentIndexLimit = offset + byteCount
    var segmentOffset = offset
    var segmentNumber = segmentIndex(offset)
    while (segmentOffset < segmentIndexLimit) {
        val segmentIndexOffset = if (segmentNumber == 0) 0 else directory[segmentNumber - 1]
        val s = directory[segmentNumber] - segmentIndexOffset
        val segmentPos = directory[segments.size + segmentNumber]
        val offsetInSegment = segmentOffset - segmentIndexOffset
        // length stops at whichever comes first, the segment end or the range end. With ends [3,
        // 7], offset 2 and byteCount 4, the slices are 1 and 3 bytes.
        val length = min(segmentIndexLimit, segmentIndexOffset + s) - segmentOffset
        val segmentInput = BufferSegment(
            segments[segmentNumber],
            segmentPos + offsetInSegment,
            segmentPos + offsetInSegment + length,
            true,
            false
        )
        // An empty buffer gets a one-element circular list linked to itself. Otherwise the segment
        // is pushed onto the current tail, head.prev.
        if (buffer.head == null) {
            segmentInput.prev = segmentInput
            segmentInput.next = segmentInput.prev
            buffer.head = segmentInput.next
        } else {
            buffer.head!!.prev!!.push(segmentInput)
        }
        segmentOffset += length
        segmentNumber++
    }
    // The buffer size grows by byteCount once, after all slices are linked.
    buffer.setSize(buffer.size() + byteCount)
}

/** Returns the index of the segment that contains the byte at [pos]. */
internal fun SegmentedByteString.segmentIndex(pos: Int): Int {
    // Searches the ends for pos + 1. A hit means pos is that segment's last byte, and a miss
    // inverts to the first segment whose end exceeds pos. For example, with ends [3, 7], pos 2
    // gives 0 and pos 3 gives 1.
    return directory.binarySearch(pos + 1, 0, segments.size).let { result ->
        if (result >= 0) return@segmentIndex result

        // We binary searched for x, and it wasn't found.
        // The inverted result is its insertion index.
        result.inv()
    }
}

/**
 * Passes each segment's array, start index and byte count to action, in logical order.
 */
internal inline fun SegmentedByteString.forEachSegment(action: (segment: ByteArray, offset: Int, size: Int) -> Unit) {
    var s = 0
    var pos = 0
    val segmentCount = segments.size
    while (s < segmentCount) {
        val segmentPos = directory[segmentCount + s]
        val nextSegmentOffset = directory[s]
        val segmentSize = nextSegmentOffset - pos
        action(segments[s], segmentPos, segmentSize)
        pos = nextSegmentOffset
        s++
    }
}

/**
 * Clips the walk to [beginIndex, endIndex), entering the first segment partway and cutting the
 * last chunk at endIndex.
 */
private inline fun SegmentedByteString.forEachSegment(
    beginIndex: Int,
    endIndex: Int,
    action: (segment: ByteArray, offset: Int, size: Int) -> Unit
) {
    var s = segmentIndex(beginIndex)
    var pos = beginIndex
    while (pos < endIndex) {
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentSize = directory[s] - segmentOffset
        val segmentPos = directory[segments.size + s]

        val count = min(endIndex, segmentOffset + segmentSize) - pos
        action(
            segments[s],
            segmentPos + (pos - segmentOffset),
            count
        )

        pos += count
        s++
    }
}

internal fun SegmentedByteString.commonRangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
    // An out-of-range offset returns false instead of throwing; other's bounds are left to
    // other.rangeEquals.
    if (offset < 0 || offset > size - byteCount) return false

    val limit = offset + byteCount
    var otherOffset = otherOffset
    var pos = offset
    var s = segmentIndex(offset)
    while (pos < limit) {
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentSize = directory[s] - segmentOffset
        val segmentPos = directory[segments.size + s]

        // count is the part of the remaining range inside segment s, so comparisons break at
        // segment boundaries while otherOffset advances in step.
        val count = min(limit, segmentOffset + segmentSize) - pos
        if (!other.rangeEquals(otherOffset, segments[s], segmentPos + (pos - segmentOffset), count)) {
            return false
        }

        otherOffset += count
        pos += count
        s++
    }

    return true
}

internal fun SegmentedByteString.commonRangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
): Boolean {
    // Unlike the ByteString overload, this also checks the other array's range.
    if (offset < 0 || offset > size - byteCount ||
        otherOffset < 0 || otherOffset > other.size - byteCount
    ) {
        return false
    }

    val limit = offset + byteCount
    var otherOffset = otherOffset
    var pos = offset
    var s = segmentIndex(offset)
    while (pos < limit) {
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentSize = directory[s] - segmentOffset
        val segmentPos = directory[segments.size + s]

        val count = min(limit, segmentOffset + segmentSize) - pos
        if (!ByteStringUtils.rangeEquals(
                segments[s],
                segmentPos + (pos - segmentOffset),
                other,
                otherOffset,
                count
            )
        ) {
            return false
        }

        otherOffset += count
        pos += count
        s++
    }

    return true
}

internal fun SegmentedByteString.commonCopyInto(
    offset: Int,
    target: ByteArray,
    targetOffset: Int,
    byteCount: Int
) {
    ByteStringUtils.checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
    ByteStringUtils.checkOffsetAndCount(target.size.toLong(), targetOffset.toLong(), byteCount.toLong())

    val limit = offset + byteCount
    var pos = offset
    var targetOffset = targetOffset
    var s = segmentIndex(offset)
    while (pos < limit) {
        val segmentOffset = if (s == 0) 0 else directory[s - 1]
        val segmentSize = directory[s] - segmentOffset
        val segmentPos = directory[segments.size + s]

        val count = min(limit, segmentOffset + segmentSize) - pos
        // This converts the logical pos into an index inside segments[s].
        val segmentByteOffset = segmentPos + (pos - segmentOffset)
        segments[s].copyInto(
            destination = target,
            destinationOffset = targetOffset,
            startIndex = segmentByteOffset,
            endIndex = segmentByteOffset + count
        )

        targetOffset += count
        pos += count
        s++
    }
}
