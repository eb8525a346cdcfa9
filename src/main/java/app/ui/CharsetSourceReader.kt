/*
 * Adapts a byte source into a Reader by building the decoding InputStreamReader on the first read,
 * with its charset chosen by readBomAsCharset. Later reads reuse that reader.
 */
package app.ui

import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.nio.charset.Charset

class CharsetSourceReader(
  private val source: BufferedByteSource,
  private val charset: Charset
) : Reader() {

  private var closed = false

  private var reader: Reader? = null

  override fun read(cbuf: CharArray, off: Int, len: Int): Int {
    // Any read after close throws, even if no reader was ever created.
    if (closed) throw IOException(StringTable.decodeString(35054))
    val delegate = reader ?:
    InputStreamReader(
      source.inputStream(),
      source.readBomAsCharset(charset)
    ).also {
      reader = it
    }
    return delegate.read(cbuf, off, len)
  }

  override fun close() {
    closed = true
    // If nothing was ever read, no reader exists, so the source is closed directly.
    reader?.close() ?: source.close()
  }
}
