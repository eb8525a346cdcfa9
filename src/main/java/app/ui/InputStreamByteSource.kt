package app.ui

import java.io.IOException
import java.io.InputStream

/** A source that reads from [input], checking [timeout] before each read. */
class InputStreamByteSource(private val input: InputStream, private val timeout: Timeout) : Source {

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        timeout.throwIfReached()
        val data = ByteArray(minOf(byteCount, Buffer2.SEGMENT_SIZE).toInt())
        val bytesRead = input.read(data)
        if (bytesRead == -1) return -1L
        sink.writeBytesRange(data, 0, bytesRead)
        return bytesRead.toLong()
    }

    override fun close() = input.close()

    override fun timeout(): Timeout = timeout

    override fun toString(): String = "source($input)"
}

/** The stream and hashing sources and sinks under the names their callers use. */
typealias OutputStreamByteSink = OutputStreamSink
typealias HashingByteSink = HashingSink
typealias HashingByteSource = HashingSource
typealias CipherByteSink = CipherSink
typealias CipherByteSource = CipheredSource
typealias StreamTimeout = Timeout
