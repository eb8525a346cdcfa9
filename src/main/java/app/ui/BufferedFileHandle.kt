/*
 * Exposes a random-access file through positional reads and writes, plus streaming sources and
 * sinks that each carry their own file position. Most public operations first check under the
 * object's lock that the handle is not closed, and resize, writeBytes, writeFromBuffer, flush and
 * newSink also require readWrite; each then delegates to an abstract protected method that a
 * subclass implements. readInto and writeFrom move bytes between the file and chains of Buffer2
 * segments. sourcePosition, resizeSource, sinkPosition and resizeSink convert between a wrapper's
 * raw file position and the bytes held in a peek or buffered wrapper around it. openCount counts
 * the sources and sinks handed out, and close skips protectedClose while it is nonzero.
 */
package app.ui

import java.io.Closeable
import java.io.IOException

abstract class BufferedFileHandle(val readWrite: Boolean) : Closeable {

    /**
     * Set by close and never cleared in this class; every read and write of it here happens inside
     * synchronized(this).
     */
    internal var closed: Boolean = false
    /**
     * Incremented under the lock by newSource and newSink; close calls protectedClose only when
     * this is zero at the moment closed is set.
     */
    internal var openCount: Int = 0

    /**
     * Only the closed check runs under the lock; the read itself runs outside it. The result comes
     * straight from protectedRead, which readInto treats as signalling end of file when it returns
     * -1.
     */
    fun readBytes(position: Long, dataArray: ByteArray, offset: Int, byteCount: Int): Int {
        synchronized(this) {
            check(!closed) { StringTable.decodeString(49665) }
            Unit
        }
        return this.protectedRead(position, dataArray, offset, byteCount)
    }

    /**
     * Returns the number of bytes appended to buffer, or -1 if the file ended before any byte was
     * read (see readInto).
     */
    fun readToBuffer(position: Long, buffer: Buffer2, byteCount: Long): Long {
        synchronized(this) {
            check(!closed) { StringTable.decodeString(49667) }
            Unit
        }
        return this.readInto(position, buffer, byteCount)
    }

    fun size(): Long {
        synchronized(this) {
            check(!closed) { StringTable.decodeString(49678) }
            Unit
        }
        return this.protectedSize()
    }

    /**
     * A handle opened without readWrite throws IllegalStateException here, before the closed check
     * is even made.
     */
    @Throws(IOException::class)
    fun resize(size: Long): Unit {
        check(this.readWrite) { StringTable.decodeString(49675) }
        synchronized(this) {
            check(!this.closed) { StringTable.decodeString(49674) }
            Unit
        }
        this.protectedResize(size)
    }

    fun writeBytes(position: Long, dataArray: ByteArray, offset: Int, byteCount: Int): Unit {
        check(readWrite) { StringTable.decodeString(49685) }
        synchronized(this) {
            check(!closed) { StringTable.decodeString(49684) }
            Unit
        }
        protectedWrite(position, dataArray, offset, byteCount)
    }

    fun writeFromBuffer(position: Long, buffer: Buffer2, byteCount: Long): Unit {
        check(readWrite) { StringTable.decodeString(49682) }
        synchronized(this) {
            check(!closed) { StringTable.decodeString(49681) }
            Unit
        }
        writeFrom(position, buffer, byteCount)
    }

    fun flush(): Unit {
        check(this.readWrite) { StringTable.decodeString(49657) }
        synchronized(this) {
            check(!this.closed) { StringTable.decodeString(49656) }
            Unit
        }
        this.protectedFlush()
    }

    /**
     * The counter is bumped under the same lock as the closed check, so once close has set closed,
     * no new source can be created.
     */
    fun newSource(position: Long = 0L): Source {
        synchronized(this) {
            check(!this.closed) { StringTable.decodeString(49679) }
            this.openCount++
            Unit
        }
        return SourceWrapper(this, position)
    }

    /**
     * Gives the logical read position: the wrapper's bytesRead minus the bytes already held in a
     * PeekSource buffer. For example, bytesRead 500 with 200 buffered gives 300.
     */
    fun sourcePosition(source: Source): Long {
        var source2 = source
        var prefixSize: Long = 0

        if (source2 is PeekSource) {
            val peek = source2 as PeekSource
            prefixSize = peek.buffer.size
            source2 = peek.source
        }

        // Only a SourceWrapper created on this same handle is accepted; any other source throws
        // IllegalArgumentException.
        require(source2 is SourceWrapper && (source2 as SourceWrapper).source === this) {
            StringTable.decodeString(
                49663
            )
        }
        val wrapper = source2 as SourceWrapper?
        check(!wrapper!!.closed) { StringTable.decodeString(49662) }
        return wrapper.bytesRead - prefixSize
    }

    /**
     * Moves a source to position. For a PeekSource it keeps the already buffered bytes when
     * position lies inside them, and otherwise discards them.
     */
    fun resizeSource(source: Source, position: Long): Unit {
        if (source is PeekSource) {
            val rawSource: Source = source.source
            require(rawSource is SourceWrapper && (rawSource as SourceWrapper).source === this) {
                StringTable.decodeString(
                    49673
                )
            }
            val wrapper = rawSource as SourceWrapper?
            check(!wrapper!!.closed) { StringTable.decodeString(49672) }
            val buffer2: Buffer2 = source.buffer
            val prefixSize: Long = buffer2.size
            // newGap is the distance from the current logical position. For example, with
            // bytesRead 500, 200 bytes buffered and position 350, it is 50, so 50 buffered bytes
            // are skipped; position 250 gives -50 and takes the else branch.
            val newGap: Long = position - (wrapper.bytesRead - prefixSize)
            // Reuse the buffered bytes when the new position falls inside them.
            if (0 <= newGap && newGap < prefixSize) {
                source.skip(newGap)
                return
            } else {
                // Outside the buffered window the buffer is emptied and bytesRead is moved, so the
                // next read starts at position.
                buffer2.clear()
                wrapper.bytesRead = position
            }
            return
        }
        require(
            (source is SourceWrapper)
                    && (source as SourceWrapper).source === this
        ) { StringTable.decodeString(49673) }
        val wrapper = source as SourceWrapper
        check(!wrapper.closed) { StringTable.decodeString(49672) }
        wrapper.bytesRead = position
    }

    /**
     * Requires readWrite; like newSource, it counts the new sink in openCount under the lock.
     */
    fun newSink(position: Long = 0L): BufferSink {
        check(readWrite) { StringTable.decodeString(49677) }
        synchronized(this) {
            check(!closed) { StringTable.decodeString(49676) }
            openCount++
            Unit
        }
        return FileSink(this, position)
    }

    /**
     * Starts a sink at the current size, so writes through it append at the end of the file.
     */
    fun sink(): BufferSink {
        return this.newSink(this.size())
    }

    /**
     * Buffered bytes not yet written belong after the FileSink's position, so they are added. For
     * example, position 100 with 20 buffered gives 120.
     */
    fun sinkPosition(sink: BufferSink): Long {
        var sink = sink
        var prefixSize: Long = 0

        if (sink is BufferedSinkWrapper) {
            val buffered = sink as BufferedSinkWrapper
            prefixSize = buffered.buffer.size
            sink = buffered.sink
        }

        require(sink is FileSink && (sink as FileSink).owner === this) {
            StringTable.decodeString(
                49660
            )
        }
        val sink2 = sink as FileSink?
        check(!sink2!!.closed) { StringTable.decodeString(49659) }
        return sink2.position + prefixSize
    }

    /**
     * Moves a sink to position. For a BufferedSinkWrapper, it first drains the wrapper's buffer to
     * the file.
     */
    fun resizeSink(bufferedSink: BufferSink, position: Long): Unit {
        if (bufferedSink is BufferedSinkWrapper) {
            val wrapper: BufferedSinkWrapper? = bufferedSink as BufferedSinkWrapper?
            val sink: BufferSink? = wrapper!!.sink
            require(sink is FileSink && (sink as FileSink?)!!.owner === this) {
                StringTable.decodeString(
                    49670
                )
            }
            val fileSink: FileSink? = sink as FileSink?
            check(!fileSink!!.closed) { StringTable.decodeString(49669) }
            // Writes all buffered bytes before resize so they land at the current position, not the
            // new one.
            writeFrom(fileSink.position, wrapper.buffer, wrapper.buffer.size)
            fileSink.resize(position)
        } else {
            require(
                (bufferedSink is FileSink)
                        && (bufferedSink as FileSink).owner === this
            ) { StringTable.decodeString(49670) }
            val fileSink = bufferedSink as FileSink?
            check(!fileSink!!.closed) { StringTable.decodeString(49669) }
            fileSink.resize(position)
        }
    }

    /**
     * Calls after the first return at once; protectedClose runs outside the lock, and only if no
     * source or sink was open when closed was set.
     */
    @Throws(IOException::class)
    override fun close() {
        synchronized(this) {
            if (this.closed) {
                return
            }
            this.closed = true
            if (this.openCount != 0) {
                return
            }
            Unit
        }
        this.protectedClose()
    }

    @Throws(IOException::class)
    abstract fun protectedClose()

    @Throws(IOException::class)
    abstract fun protectedFlush()

    @Throws(IOException::class)
    abstract fun protectedResize(size: Long)

    @Throws(IOException::class)
    abstract fun protectedSize(): Long

    @Throws(IOException::class)
    abstract fun protectedRead(position: Long, array: ByteArray?, arrayOffset: Int, byteCount: Int): Int

    @Throws(IOException::class)
    abstract fun protectedWrite(position: Long, array: ByteArray?, arrayOffset: Int, byteCount: Int)

    /**
     * Fills the tail segments of buffer2 directly from protectedRead. Each read is capped at the
     * room left in the tail, 8192 minus its limit. For example, reading 10000 bytes into an empty
     * buffer takes at least two reads, the first of up to 8192 bytes.
     */
    internal fun readInto(position: Long, buffer2: Buffer2, byteCount: Long): Long {
        require(byteCount >= 0) { StringTable.decodeString(49653) + byteCount }
        val endPosition: Long = position + byteCount
        var readPosition: Long = position

        while (readPosition < endPosition) {
            val tail: Segment = buffer2.writableSegment(1)
            val bytesAvailable: Int = minOf(
                endPosition - readPosition,
                (8192 - tail.limit).toLong()
            ).toInt()
            val bytesRead: Int = this.protectedRead(
                readPosition,
                tail.data,
                tail.limit,
                bytesAvailable
            )
            // A segment left empty by an end-of-file read is recycled so the buffer holds no empty
            // tail.
            if (bytesRead == -1) {
                // Drop the segment again if nothing was read into it.
                if (tail.pos == tail.limit) {
                    buffer2.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                // A partial read returns the bytes read so far; -1 is returned only when end of
                // file comes before any byte.
                return if (position == readPosition) {
                    -1
                } else readPosition - position
            }
            // The segment limit, the read position and buffer2.size advance together, so size
            // stays equal to the readable bytes across all segments.
            tail.limit += bytesRead
            readPosition += bytesRead.toLong()
            buffer2.size = buffer2.size + bytesRead.toLong()
        }
        return readPosition - position
    }

    /**
     * Consumes byteCount bytes from the head of source, writes each segment's readable span with
     * protectedWrite and recycles the segments it empties. For example, 5000 bytes over heads of
     * 3000 and 4000 bytes write 3000, recycle the first, then write 2000 and leave 2000 in the
     * second.
     */
    internal fun writeFrom(position: Long, source: Buffer2, byteCount: Long) {
        // byteCount is validated against source.size before the loop, which dereferences
        // source.head with !! and so needs that many bytes present.
        ByteStringUtils.checkOffsetAndCount(source.size, 0L, byteCount)
        val endPosition: Long = position + byteCount
        var writePosition: Long = position

        while (writePosition < endPosition) {
            val segment: Segment? = source.head
            val bytesAvailable: Int = minOf(
                endPosition - writePosition,
                (segment!!.limit - segment.pos).toLong()
            ).toInt()
            this.protectedWrite(writePosition, segment.data, segment.pos, bytesAvailable)
            segment.pos += bytesAvailable
            writePosition += bytesAvailable.toLong()
            source.size = source.size - bytesAvailable.toLong()
            if (segment.pos == segment.limit) {
                source.head = segment.pop()
                SegmentPool.recycle(segment)
            }
        }
    }
}
