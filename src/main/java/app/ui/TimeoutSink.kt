package app.ui

import java.io.IOException

internal class TimeoutSink(
  @JvmField val pipe: Pipe
) : BufferSink {
  private val timeout = Timeout()

  /**
   * Appends the bytes of `source` to the pipe's buffer, blocking while the buffer is full. If the
   * pipe has a replacement sink, the remaining bytes are written to that sink instead.
   *
   * @throws IOException if the pipe is closed or the reading side has finished.
   */
  @Throws(IOException::class)
  override fun write(source: Buffer, byteCount: Long) {
    var remaining = byteCount
    val sinkBuffer = synchronized(pipe.buffer) {
      check(!pipe.closeOnFlush) { StringTable.decodeString(29257) }
      if (pipe.closed) throw IOException(StringTable.decodeString(29256))

      var replacement: BufferSink? = null
      // Copies in chunks bounded by free space. With maxBufferSize 8, size 5 and 10 bytes
      // remaining, it writes 3 and then waits.
      while (remaining > 0L) {
        replacement = pipe.replacementSink
        if (replacement != null) break
        if (pipe.sinkFinished) throw IOException(StringTable.decodeString(29255))

        val bufferSpaceAvailable = pipe.maxBufferSize - pipe.buffer.size
        if (bufferSpaceAvailable == 0L) {
          // Waits on the buffer monitor. A wake-up may mean the pipe was closed, so that is
          // checked again before retrying.
          timeout.waitUntilNotified(pipe.buffer)
          if (pipe.closed) throw IOException(StringTable.decodeString(29254))
          continue
        }

        val bytesToWrite = minOf(bufferSpaceAvailable, remaining)
        pipe.buffer.write(source, bytesToWrite)
        remaining -= bytesToWrite
        (pipe.buffer as Object).notifyAll()
      }
      // Bytes still remaining after a replacement sink appears go to it below, outside the lock.
      replacement
    }

    // The replacement sink is written to outside the lock.
    if (sinkBuffer != null) {
      sinkBuffer.timeout().runWithin(pipe.sink.timeout()) {
        sinkBuffer.write(source, remaining)
      }
    }
  }

  @Throws(IOException::class)
  override fun flush() {
    val sinkBuffer = synchronized(pipe.buffer) {
      check(!pipe.closeOnFlush) { StringTable.decodeString(29252) }
      if (pipe.closed) throw IOException(StringTable.decodeString(29251))

      val replacement = pipe.replacementSink
      // Flush fails only when the reader has finished and unread bytes are still left behind.
      if (replacement == null && pipe.sinkFinished && pipe.buffer.size > 0L) {
        throw IOException(StringTable.decodeString(29250))
      }
      replacement
    }

    if (sinkBuffer != null) {
      sinkBuffer.timeout().runWithin(pipe.sink.timeout()) { sinkBuffer.flush() }
    }
  }

  @Throws(IOException::class)
  override fun close() {
    val sinkBuffer = synchronized(pipe.buffer) {
      // With closeOnFlush set, close returns at once without touching the pipe.
      if (pipe.closeOnFlush) return

      val replacement = pipe.replacementSink
      if (replacement == null) {
        if (pipe.sinkFinished && pipe.buffer.size > 0L) throw IOException(StringTable.decodeString(29249))

        pipe.closed = true
        (pipe.buffer as Object).notifyAll()
      }
      replacement
    }

    if (sinkBuffer != null) {
      sinkBuffer.timeout().runWithin(pipe.sink.timeout()) { sinkBuffer.close() }
    }
  }

  override fun timeout() = timeout
}
