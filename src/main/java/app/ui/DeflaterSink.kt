/*
 * Compresses bytes written to it with a Deflater and pushes the compressed output into a
 * BufferedSink's buffer, emitting complete segments as they fill. write feeds each source segment
 * to the deflater and drains output after every segment. flush forces a sync flush so the receiver
 * can decode everything written so far. close finishes the stream, ends the deflater and closes
 * the sink.
 */
package app.ui

import java.io.IOException
import java.util.zip.Deflater

/**
 * A sink that uses [Deflater] to compress the written data. Instances of this class
 * delegate the compressed data to a sink.
 */
class DeflaterSink(
  private val sink: BufferedSink,
  private val deflater: Deflater,
) : RequestBody {
  constructor(source: RequestBody, deflater: Deflater) : this(source.bufferOf(), deflater)

  private var closed = false

  @Throws(IOException::class)
  override fun write(source: Buffer2, byteCount: Long) {
    // Validates byteCount against source.size before any source segment is consumed.
    ByteStringUtils.checkOffsetAndCount(source.size, 0, byteCount)
    var remaining = byteCount
    while (remaining > 0) {
      val head = source.head!!
      // Takes at most one segment's readable bytes per pass: writing 10000 bytes from an 8192-byte
      // head segment deflates 8192 first, then 1808 from the next segment.
      val toDeflate = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
      deflater.setInput(head.data, head.pos, toDeflate)
      deflate(false)
      // The bytes count as consumed once deflate returns, because deflate only returns when the
      // deflater reports it needs input again.
      source.size -= toDeflate.toLong()
      head.pos += toDeflate
      if (head.pos == head.limit) {
        source.head = head.pop()
        SegmentPool.recycle(head)
      }
      remaining -= toDeflate.toLong()
    }
  }

  /**
   * Drains deflater output into the sink buffer until the deflater asks for more input, filling
   * the current writable segment from its limit up to 8192.
   */
  @Throws(IOException::class)
  private fun deflate(syncFlush: Boolean) {
    val buffer = sink.buffer()
    while (true) {
      val s = buffer.writableSegment(1)
      val deflated =
        if (syncFlush) {
          deflater.deflate(
            s.data,
            s.limit,
            8192 - s.limit,
            Deflater.SYNC_FLUSH,
          )
        } else {
          deflater.deflate(s.data, s.limit, 8192 - s.limit)
        }
      if (deflated > 0) {
        s.limit += deflated
        buffer.size += deflated
        sink.emitCompleteSegments()
      } else if (deflater.needsInput()) {
        // A segment that received no bytes is removed and recycled, so the buffer keeps no empty
        // tail segment.
        if (s.pos == s.limit) {
          buffer.head = s.pop()
          SegmentPool.recycle(s)
        }
        return
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    // SYNC_FLUSH pushes out all pending compressed data before the underlying sink is flushed.
    deflate(true)
    sink.flush()
  }

  @Throws(IOException::class)
  fun finishDeflate() {
    // finish marks the end of input, so the following deflate writes out all remaining compressed
    // output.
    deflater.finish()
    deflate(false)
  }

  @Throws(IOException::class)
  override fun close() {
    if (closed) return

    // Each of the three close steps runs even if an earlier one throws. Only the first throwable
    // is rethrown, and closed is set before that, so a repeat close returns at once.
    var thrown: Throwable? = null
    try {
      finishDeflate()
    } catch (e: Throwable) {
      thrown = e
    }

    try {
      deflater.end()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    try {
      sink.close()
    } catch (e: Throwable) {
      if (thrown == null) thrown = e
    }

    closed = true

    if (thrown != null) throw thrown
  }

  override fun timeout() = sink.timeout()

  override fun toString(): String = StringBuilder(StringTable.decodeString(28199))
    .append(sink)
    .append(')')
    .toString()
}
