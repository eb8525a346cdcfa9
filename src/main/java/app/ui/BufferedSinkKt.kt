/*
 * Extension functions on BufferedSinkWrapper stage writes in its in-memory buffer and pass data on
 * to the wrapped sink. Each typed write first checks that the wrapper is not closed, appends to
 * buffer, then calls emitCompleteSegments and usually returns its result. emit, flush and close
 * instead push every buffered byte to sink: flush also flushes the sink, while close closes it and
 * marks the wrapper closed. Once closed is set, the checked writes fail through check with
 * IllegalStateException.
 */
package app.ui

import okio.ByteString
import java.io.EOFException
import java.io.IOException

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeSourceBytes(source: Buffer2, byteCount: Long) {
  // Unlike the other writes this one returns Unit and drops the result of emitCompleteSegments;
  // byteCount bytes are taken from source into buffer.
  check(!closed) { StringTable.decodeString(45018) }
  buffer.write(source, byteCount)
  emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeByteString(byteString: ByteString): BufferingSink {
  check(!closed) { StringTable.decodeString(45004) }
  buffer.writeByteString(byteString)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeByteStringRange(
  byteString: ByteString, offset: Int, byteCount: Int,
): BufferingSink {
  check(!closed) { StringTable.decodeString(45007) }
  buffer.writeByteStringRange(byteString, offset, byteCount)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeUtf8(string: String): BufferingSink {
  check(!closed) { StringTable.decodeString(45041) }
  buffer.writeUtf8(string)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeUtf8Range(
  string: String, beginIndex: Int, endIndex: Int,
): BufferingSink {
  check(!closed) { StringTable.decodeString(45044) }
  buffer.writeUtf8Range(string, beginIndex, endIndex)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeByte(b: Int): BufferingSink {
  check(!closed) { StringTable.decodeString(45046) }
  buffer.writeByte(b)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeBytes(source: ByteArray): BufferingSink {
  check(!closed) { StringTable.decodeString(45012) }
  buffer.writeBytes(source)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeBytesRange(
  source: ByteArray, offset: Int, byteCount: Int,
): BufferingSink {
  check(!closed) { StringTable.decodeString(45015) }
  buffer.writeBytesRange(source, offset, byteCount)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeAll(source: Source): Long {
  // Returns the total count of bytes read from source; a source that is already exhausted returns
  // 0 at once.
  var totalBytesRead = 0L
  while (true) {
    // Read in chunks of 8192 bytes until the source is exhausted
    val readCount: Long = source.read(buffer, 8192L)
    // Only -1 ends the loop; any other count, zero included, is added and reading goes on.
    // Example: reads of 8192, 100, then -1 return 8292.
    if (readCount == -1L) break
    totalBytesRead += readCount
    // Emitting after each chunk passes data on as it arrives rather than only after the whole
    // source is read.
    emitCompleteSegments()
  }
  return totalBytesRead
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeFully(source: Source, byteCount: Long): BufferingSink {
  // A byteCount of zero or less skips the loop and writes nothing, and each read asks only for the
  // bytes still owed, so no more than byteCount are taken.
  var remaining = byteCount
  while (remaining > 0L) {
    val read = source.read(buffer, remaining)
    // Example: byteCount 10, a read of 6, then -1 throws EOFException after those 6 bytes were
    // already staged or emitted.
    if (read == -1L) throw EOFException()
    remaining -= read
    emitCompleteSegments()
  }
  return this
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeMedium(medium: Int): BufferingSink {
  check(!closed) { StringTable.decodeString(45022) }
  buffer.writeMedium(medium)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeInt(i: Int): BufferingSink {
  check(!closed) { StringTable.decodeString(45036) }
  buffer.writeInt(i)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeIntLe(i: Int): BufferingSink {
  check(!closed) { StringTable.decodeString(45038) }
  buffer.writeIntLe(i)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeShort(s: Int): BufferingSink {
  check(!closed) { StringTable.decodeString(45028) }
  buffer.writeShort(s)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeShortLe(s: Int): BufferingSink {
  check(!closed) { StringTable.decodeString(45030) }
  buffer.writeShortLe(s)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeLongLe(v: Long): BufferingSink {
  check(!closed) { StringTable.decodeString(45032) }
  buffer.writeLongLe(v)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeLong(v: Long): BufferingSink {
  check(!closed) { StringTable.decodeString(45034) }
  buffer.writeLong(v)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeDecimalLong(v: Long): BufferingSink {
  check(!closed) { StringTable.decodeString(45024) }
  buffer.writeDecimalLong(v)
  return emitCompleteSegments()
}

@Throws(IOException::class)
public inline fun BufferedSinkWrapper.writeHexadecimalLong(v: Long): BufferingSink {
  check(!closed) { StringTable.decodeString(45026) }
  buffer.writeHexadecimalLong(v)
  return emitCompleteSegments()
}

/**
 * Writes only the byte count the buffer reports as complete segments and leaves any remainder in
 * buffer; a count of 0 writes nothing. Returns the wrapper itself.
 */
@Throws(IOException::class)
public inline fun BufferedSinkWrapper.checkedEmitCompleteSegments(): BufferingSink {
  check(!closed) { StringTable.decodeString(44996) }
  val emitByteCount: Long = buffer.completeSegmentByteCount()
  if (emitByteCount > 0L) sink.write(buffer, emitByteCount)
  return this
}

/**
 * Unlike checkedEmitCompleteSegments this writes every buffered byte, but it does not call
 * sink.flush.
 */
@Throws(IOException::class)
public inline fun BufferedSinkWrapper.emit(): BufferingSink {
  check(!closed) { StringTable.decodeString(44994) }
  val emitByteCount = buffer.size
  if (emitByteCount > 0L) sink.write(buffer, emitByteCount)
  return this
}

/**
 * Buffered bytes are written before sink.flush so nothing staged here is left behind; sink.flush
 * runs even when buffer is empty.
 */
@Throws(IOException::class)
public inline fun BufferedSinkWrapper.flush() {
  check(!closed) { StringTable.decodeString(44998) }
  if (buffer.size > 0L) {
    sink.write(buffer, buffer.size)
  }
  sink.flush()
}

public inline fun BufferedSinkWrapper.close() {
  // A second close returns here without touching sink again.
  if (closed) return

  // Emit buffered data to the underlying sink. If this fails, we still need
  // to close the sink; otherwise we risk leaking resources.
  var thrown: Throwable? = null
  try {
    if (buffer.size > 0) {
      sink.write(buffer, buffer.size)
    }
  } catch (e: Throwable) {
    thrown = e
  }

  // Runs whether or not the write above failed; its own error is kept only when the write did not
  // fail, so the first error wins.
  try {
    sink.close()
  } catch (e: Throwable) {
    if (thrown == null) thrown = e
  }

  // Set before rethrowing, so a close that failed still counts as closed and later checked writes
  // fail.
  closed = true

  // Example: if the write throws and sink.close also throws, the write's exception is the one
  // raised here.
  if (thrown != null) throw thrown
}

public inline fun BufferedSinkWrapper.timeout(): Timeout = sink.timeout()

/**
 * Built from a table string, the sink's toString and a closing parenthesis.
 */
public inline fun BufferedSinkWrapper.describe(): String = StringTable.decodeString(45001) + sink + ')'
