package app.ui

import java.io.OutputStream

/**
 * [OutputStream] that writes into a [Buffer2].
 * [flush] and [close] are no-ops.
 */
internal class SinkOutputStream2 internal constructor(
    private val sink: Buffer2
) : OutputStream() {
    override fun write(b: Int) {
        sink.writeByte(b)
    }

    override fun write(data: ByteArray, offset: Int, byteCount: Int) {
        sink.write(data, offset, byteCount)
    }

    /**
     * Writes go straight to the sink, so flush and close have nothing to do.
     */
    override fun flush() {
    }

    override fun close() {
    }

    override fun toString(): String = "${sink}${HiddenStrings.decodeString(37176)}"
}
