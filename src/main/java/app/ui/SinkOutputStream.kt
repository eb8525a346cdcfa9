/*
 * Adapts a buffered sink to java.io.OutputStream. Writes go into the sink's buffer and then emit
 * its complete segments, while flush and close are passed on to the sink.
 */
package app.ui

import java.io.IOException
import java.io.OutputStream

class SinkOutputStream(sink: BufferedSinkWrapper) : OutputStream() {
    val sink :BufferedSinkWrapper = sink

    @Throws(IOException::class)
    override fun write(b: Int) {
        // Writing after the sink is closed throws IOException and leaves the buffer untouched.
        if (sink.closed) throw IOException(StringTable.decodeString(21396))
        sink.buffer.writeByte(b)
        sink.emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        if (sink.closed) throw IOException(StringTable.decodeString(21398))
        sink.buffer.write(data, offset, byteCount)
        sink.emitCompleteSegments()
    }

    @Throws(IOException::class)
    override fun flush() {
        // Flushing a closed sink does nothing and raises no error, unlike write.
        if (!sink.closed) sink.flush()
    }

    override fun close() {
        sink.close()
    }

    override fun toString() = "$sink" + StringTable.decodeString(21395)
}
