/*
 * Writes RFC 6455 WebSocket frames to a buffered sink. Control frames go straight into the sink's
 * buffer and are flushed. Message frames are staged in frameBuffer, optionally deflated, then
 * copied across and emitted. A client masks each payload with a fresh random four-byte key, and
 * after writeClose every write throws.
 */
package app.ui

import java.io.Closeable
import java.io.IOException
import java.util.Random
import okio.ByteString

internal class WebSocketWriter(
    private val isClient: Boolean,
    val sink: BufferedSink,
    val random: Random,
    private val perMessageDeflate: Boolean,
    private val noContextTakeover: Boolean,
    private val minimumDeflateSize: Long,
) : Closeable {
    private var closed = false
    private val sinkBuffer: Buffer = sink.buffer3
    private val frameBuffer = Buffer()
    private val maskKey = if (isClient) ByteArray(4) else null
    private val maskCursor = if (isClient) BufferCursor() else null
    private var deflater: MessageDeflater? = null

    @Throws(IOException::class)
    fun writePing(payload: ByteString) {
        writeControlFrame(9, payload)
    }

    @Throws(IOException::class)
    fun writePong(payload: ByteString) {
        writeControlFrame(10, payload)
    }

    @Throws(IOException::class)
    fun writeClose(code: Int, reason: ByteString?) {
        var payload = ByteString.EMPTY
        // With no code and no reason the payload is empty; otherwise it is the code written as a
        // short, followed by the reason bytes.
        if (code != 0 || reason != null) {
            if (code != 0) {
                WebSocketProtocol.instance.checkCloseCode(code)
            }
            val buffer = Buffer()
            buffer.writeShort(code)
            if (reason != null) buffer.writeByteString(reason)
            payload = buffer.readByteString()
        }

        // closed is set even if the write fails, so nothing can follow a close attempt.
        try {
            writeControlFrame(8, payload)
        } finally {
            closed = true
        }
    }

    @Throws(IOException::class)
    private fun writeControlFrame(opcode: Int, payload: ByteString) {
        if (closed) throw IOException(StringTable.decodeString(33086))

        val length = payload.size
        // RFC 6455 limits control payloads to 125 bytes, so the length fits the single 7-bit
        // field.
        require(length.toLong() <= 125L) { StringTable.decodeString(33085) }

        sinkBuffer.writeByte(0x80 or opcode)
        if (isClient) {
            // The mask bit and a fresh key come before the payload, which is then masked in place
            // through a cursor over the sink buffer, starting at the payload's offset.
            sinkBuffer.writeByte(0x80 or length)
            val key = maskKey!!
            random.nextBytes(key)
            sinkBuffer.writeBytes(key)
            if (length > 0) {
                val payloadStart = sinkBuffer.size()
                sinkBuffer.writeByteString(payload)
                val cursor = maskCursor!!
                sinkBuffer.readAndWriteUnsafe(cursor)
                cursor.seek(payloadStart)
                WebSocketProtocol.instance.mask(cursor, key)
                cursor.close()
            }
        } else {
            sinkBuffer.writeByte(length)
            sinkBuffer.writeByteString(payload)
        }

        sink.flush()
    }

    @Throws(IOException::class)
    fun writeMessageFrame(opcode: Int, payload: ByteString) {
        if (closed) throw IOException(StringTable.decodeString(33088))

        frameBuffer.writeByteString(payload)

        var b0 = opcode or 0x80
        // Only payloads of at least minimumDeflateSize bytes are compressed, by one deflater that
        // is created lazily and then reused; RSV1 (0x40) flags the frame as compressed.
        if (perMessageDeflate && payload.size >= minimumDeflateSize) {
            val deflater = deflater ?: MessageDeflater(noContextTakeover).also { this.deflater = it }
            deflater.compress(frameBuffer)
            b0 = b0 or 0x40
        }

        val length = frameBuffer.size()
        sinkBuffer.writeByte(b0)

        val maskBit = if (isClient) 0x80 else 0
        // Lengths up to 125 fit the 7-bit field, lengths up to 65535 use marker 126 plus 16 bits,
        // and anything larger uses 127 plus 64 bits; a 300-byte client frame writes 0xFE, then
        // 0x012C.
        when {
            length <= 125L -> sinkBuffer.writeByte(maskBit or length.toInt())
            length <= 0xffffL -> {
                sinkBuffer.writeByte(maskBit or 126)
                sinkBuffer.writeShort(length.toInt())
            }
            else -> {
                sinkBuffer.writeByte(maskBit or 127)
                sinkBuffer.writeLong(length)
            }
        }

        if (isClient) {
            val key = maskKey!!
            random.nextBytes(key)
            sinkBuffer.writeBytes(key)

            if (length > 0L) {
                val cursor = maskCursor!!
                frameBuffer.readAndWriteUnsafe(cursor)
                cursor.seek(0L)
                WebSocketProtocol.instance.mask(cursor, key)
                cursor.close()
            }
        }

        sinkBuffer.write(frameBuffer, length)
        // Message frames are emitted rather than flushed.
        sink.emit()
    }

    @Throws(IOException::class)
    override fun close() {
        // Closes only the deflater, if one was created; the sink stays open.
        deflater?.close()
    }
}
