package app.ui

import java.io.Closeable
import java.io.IOException

/**
 * Supplies a stream of bytes: each [read] moves up to byteCount bytes into the sink buffer and
 * returns how many, or -1 at the end of the stream.
 */
interface Source : Closeable {
    @Throws(IOException::class)
    fun read(sink: Buffer2, byteCount: Long): Long

    fun timeout(): Timeout

    @Throws(IOException::class)
    override fun close()
}

/** The same byte source under the names its callers use. */
typealias ByteSource = Source
typealias ReadableSource = Source
typealias RequestBody = BufferSink
