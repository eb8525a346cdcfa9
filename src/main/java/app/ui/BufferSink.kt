/*
 * Declares a sink that writes a given byte count from a Buffer2 and exposes a Timeout. It can be
 * closed and flushed, and its write, close and flush may throw IOException.
 */
package app.ui

import java.io.Closeable
import java.io.Flushable
import java.io.IOException

interface BufferSink : Closeable, Flushable {
    @Throws(IOException::class)
    fun write(source: Buffer2, byteCount: Long)

    @Throws(IOException::class)
    override fun close()

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun flush()
}
