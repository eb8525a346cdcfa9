/*
 * Tracks a position in a SegmentedBuffer as a window onto one segment: data, start and end expose
 * that segment's bytes from offset onward. seek moves the window, and seekCurrent steps to the
 * following segment. resize and expandSegment change the buffer size and leave the cursor on the
 * affected bytes. A buffer must be attached before any call; close detaches it and restores the -1
 * sentinels.
 */
package app.ui

import java.io.Closeable

class BufferCursor : Closeable {
    @JvmField
    var buffer: SegmentedBuffer? = null
    var segment: BufferSegment? = null
    /**
     * An offset of -1 or of the buffer size means the cursor has no segment, with data null and
     * start and end set to -1.
     */
    @JvmField
    var offset = -1L

    /**
     * When true, seek swaps a shared segment for an unshared copy before exposing data; resize and
     * expandSegment require it.
     */
    @JvmField
    var readWrite = false
    @JvmField
    var data: ByteArray? = null
    /**
     * Index in data of the byte at offset; end is the limit of the readable bytes in data.
     */
    @JvmField
    var start = -1
    @JvmField
    var end = -1

    
    /**
     * Returns end minus start, the bytes readable from start. Returns -1 when offset is -1 or the
     * size. Any offset outside -1..size throws.
     */
    fun seek(offset: Long): Int {
        val buffer = checkNotNull(buffer) { StringTable.decodeString(17298) }

        if (offset >= -1L && offset <= buffer.size()) {
            if (offset == -1L || offset == buffer.size()) {
                segment = null
                this.offset = offset
                data = null
                start = -1
                end = -1
                return -1
            }

            // Start from the known position (head, tail or current segment) nearest to the target.
            var endOffset = buffer.size()
            var next = buffer.head
            var prev = buffer.head
            var startOffset = 0L

            val segment = segment
            if (segment != null) {
                // Buffer offset of the current segment's first byte. For example, offset 50 with
                // start 30 and pos 10 gives 30.
                val segmentOffset = this.offset - (start - segment.pos)
                // The current segment becomes the upper bound if it begins past the target,
                // otherwise the lower bound.
                if (segmentOffset > offset) {
                    prev = segment
                    endOffset = segmentOffset
                } else {
                    next = segment
                    startOffset = segmentOffset
                }
            }

            // Takes the shorter walk. For example, with size 100, the current segment starting at
            // 60 and a target of 70, 30 > 10 walks forward from that segment.
            var s: BufferSegment?
            if (endOffset - offset > offset - startOffset) {
                // Walk forward from the lower bound.
                s = next
                while (true) {
                    // The target is below the size, so a segment containing it is reached before s
                    // can become null.
                    val limit = s!!.end - s.pos
                    if (offset < startOffset + limit) {
                        break
                    }
                    startOffset += limit.toLong()
                    s = s.next
                }
            } else {
                // Walk backward from the upper bound.
                s = prev
                // Each step subtracts the previous segment's length. It stops once endOffset is at
                // or below the target, so endOffset ends as that segment's first byte offset.
                while (endOffset > offset) {
                    s = s!!.prev!!
                    endOffset -= (s.end - s.pos).toLong()
                }

                startOffset = endOffset
            }

            // A shared segment must be copied before it can be written.
            if (readWrite && s!!.shared) {
                // The copy is pushed after s and the original is popped, keeping list order. head
                // is moved first so it never points at the removed segment.
                val unsharedNext = s.unsharedCopy()
                if (buffer.head === s) {
                    buffer.head = unsharedNext
                }
                s = s.push(unsharedNext)
                s.prev!!.pop()
            }

            this.segment = s
            this.offset = offset
            data = s!!.data
            // pos plus the distance from the segment's first byte to the target.
            start = s.pos + (offset - startOffset).toInt()
            end = s.end
            return end - start
        } else {
            throw ArrayIndexOutOfBoundsException(
                StringTable.decodeString(17296) + offset + StringTable.decodeString(17297) + buffer.size()
            )
        }
    }

    
    /**
     * Seeks to offset plus the bytes left in the window, which is the next segment's first byte;
     * from -1 it seeks to 0. It fails when the cursor is already at the end.
     */
    fun seekCurrent(): Int {
        check(offset != buffer!!.size()) { StringTable.decodeString(17292) }
        val buffer = this.offset
        return seek(if (buffer == -1L) 0L else buffer + (end - start).toLong())
    }

    
    /**
     * Returns the size before the change.
     */
    fun resize(newSize: Long): Long {
        val buffer = checkNotNull(buffer) { StringTable.decodeString(17295) }
        check(readWrite) { StringTable.decodeString(17294) }
        val byteCount = buffer.size()
        if (newSize <= byteCount) {
            if (newSize < 0) {
                throw IllegalArgumentException(StringTable.decodeString(17293) + newSize)
            } else {
                // Drop bytes from the tail, recycling segments that become empty.
                var bytesToSubtract = byteCount - newSize
                // Trims the tail in place if it holds more than the excess, otherwise pops and
                // recycles it and continues. For example, shrinking 100 to 90 with a 4-byte tail
                // removes it and cuts 6 from the next.
                while (bytesToSubtract > 0L) {
                    val tail = buffer.head!!.prev!!
                    val tailSize = tail.end - tail.pos
                    if (tailSize > bytesToSubtract) {
                        tail.end -= bytesToSubtract.toInt()
                        break
                    } else {
                        buffer.head = tail.pop()
                        SegmentRecycler.recycle(tail)
                        bytesToSubtract -= tailSize.toLong()
                    }
                }

                // This branch also runs when newSize equals the old size, leaving the cursor at
                // the end with no segment.
                this.segment = null
                this.offset = newSize
                this.data = null
                this.start = -1
                this.end = -1
            }
        } else if (newSize > byteCount) {
            var bytesToAdd = newSize - byteCount
            var needsSeek = true

            while (bytesToAdd > 0L) {
                val tail = buffer.writableSegment(1)
                // Fills each tail up to index 8192 before requesting another.
                val segmentBytesToAdd = minOf(bytesToAdd, (8192 - tail.end).toLong()).toInt()
                tail.end += segmentBytesToAdd
                bytesToAdd -= segmentBytesToAdd.toLong()
                // Only the first loop pass places the cursor, on the first added byte at the old
                // size.
                if (needsSeek) {
                    this.segment = tail
                    this.offset = byteCount
                    this.data = tail.data
                    this.start = tail.end - segmentBytesToAdd
                    this.end = tail.end
                    needsSeek = false
                }
            }
        }

        buffer.setSize(newSize)
        return byteCount
    }

    
    /**
     * Marks as used all the remaining room in the tail segment that writableSegment gives for
     * minByteCount and returns that count. For example, a tail ending at 8000 adds 192 bytes. The
     * cursor lands on the first new byte.
     */
    fun expandSegment(minByteCount: Int): Long {
        require(minByteCount > 0) { StringTable.decodeString(17291) + minByteCount }
        require(minByteCount <= 8192) { StringTable.decodeString(17290) + minByteCount }
        val buffer = checkNotNull(buffer) { StringTable.decodeString(17289) }
        check(readWrite) { StringTable.decodeString(17288) }

        val oldSize = buffer.size()
        val tail = buffer.writableSegment(minByteCount)
        val result = 8192 - tail.end
        tail.end = 8192
        buffer.setSize(oldSize + result)
        segment = tail
        offset = oldSize
        data = tail.data
        start = 8192 - result
        end = 8192
        return result.toLong()
    }

    /**
     * Requires an attached buffer, so a second close throws.
     */
    override fun close() {
        checkNotNull(buffer) { StringTable.decodeString(17287) }
        buffer = null
        segment = null
        offset = -1L
        data = null
        start = -1
        end = -1
    }
}
