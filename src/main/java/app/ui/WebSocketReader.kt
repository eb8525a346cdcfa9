package app.ui

import java.io.Closeable
import java.io.IOException
import java.net.ProtocolException
import java.util.concurrent.TimeUnit

class WebSocketReader constructor(

    private val isClient: Boolean,

    val source: BufferedByteSource,

    private val frameCallback: FrameListener,

    private val compressionAllowed: Boolean,

    private val noContextTakeover: Boolean

) : Closeable {

    /** The opcode of the current frame. */
    private var opcode: Int = 0

    private var frameLength = 0L

    private var isFinalFrame = false

    /** Either true if the message is compressed (as indicated by RSV1=1) , false otherwise */
    private var isMessageCompressed = false

    private var isControlFrame = false

    private var closed = false

    private var inflater: MessageInflater? = null

    private val frameBuffer = Buffer2()

    private val messageBuffer = Buffer2()

    /**
     * A client never receives masked frames, so the key and cursor exist only on the server side.
     */
    private val maskKey = if (isClient) null else ByteArray(4)

    private val maskCursor = if (isClient) null else BufferCursor()

    /**
     * Process a single incoming frame.
     *
     * If the frame is a control frame, this method will also process the control message
     * (e.g. contents of close and ping frames).
     *
     * If the frame is a message, the payload of the message will be dispatched via the frame
     * callback when the entire message has been read. Multiple frames can make up a single
     * message, so this method may block while reading multiple frames.
     */
    @Throws(IOException::class)
    fun processNextFrame() {
        readHeader()

        if (isControlFrame) {
            readControlFrame()
        } else {
            readMessage()
        }
    }

    @Throws(IOException::class)
    private fun readHeader() {
        if (closed) throw IOException(StringTable.get(28437))

        // Disable the timeout to read the first byte of the header.
        val timeoutBeforeHeader = source.timeout().timeoutNanos()
        // An idle connection may send nothing for a long time, so only the first byte waits
        // without limit. The rest of the frame uses the original timeout.
        source.timeout().clearTimeout()

        val b0 = try {
            source.readByte().toInt() and 0xff
        } finally {
            // Flip the original timeout back and continue.
            source.timeout().timeout(timeoutBeforeHeader, TimeUnit.NANOSECONDS)
        }

        opcode = b0 and 0xf
        isFinalFrame = b0 and 0b10000000 != 0
        // Opcodes 8 to 15 have bit 0x08 set, and these are the control opcodes.
        isControlFrame = b0 and 0b00001000 != 0

        // Control frames must always be final frames (that is, they must not be fragmented).
        if (isControlFrame && !isFinalFrame) {
            throw ProtocolException(StringTable.get(28428))
        }

        // We do not support extensions for close frames or control frames (ping/pong)
        val reservedFlag1 = b0 and 0b01000000 != 0

        // Opcode 1 is a text frame, opcode 2 a binary frame
        if (opcode == 1 || opcode == 2) {
            // for these frame types, the compression enabled flag needs to be interpreted
            if (reservedFlag1) {
                if (compressionAllowed) {
                    isMessageCompressed = true
                } else {
                    throw ProtocolException(StringTable.get(28429))
                }
            } else {
                // Continuation frames skip this branch, so a fragmented message keeps the
                // compression flag from its first frame.
                isMessageCompressed = false
            }
        } else {
            // for control frames and continuation frames, it must not be set
            // at all
            if (reservedFlag1) {
                throw ProtocolException(StringTable.get(28429))
            }
        }

        if (b0 and 0x20 != 0) {
            throw ProtocolException(StringTable.get(28436))
        }

        if (b0 and 0x10 != 0) {
            throw ProtocolException(StringTable.get(28435))
        }

        val b1 = source.readByte().toInt() and 0xff
        val isMasked = b1 and 0b10000000 != 0
        // Servers must receive masked frames and clients unmasked ones, so a match with isClient
        // is a violation.
        if (isMasked == isClient) {
            // Masked payloads must be read on the server. Unmasked payloads must be read on the client.
            throw ProtocolException(if (isClient) StringTable.get(28430) else StringTable.get(28431))
        }

        frameLength = (b1 and 0x7f).toLong()
        if (frameLength == 126L) {
            // A length of 126 means a 16-bit unsigned length follows; 127 means a 64-bit one.
            frameLength = source.readShort().toLong() and 0xffff
        } else if (frameLength == 127L) {
            frameLength = source.readLong()
            // A negative value means the top bit of the 64-bit length was set.
            if (frameLength < 0) {
                throw ProtocolException(StringTable.get(28432) + frameLength.toHex() + StringTable.get(28433))
            }
        }

        // Control payloads are limited to 125 bytes, so they always fit the one-byte length form.
        if (isControlFrame && frameLength > 125L) {
            throw ProtocolException(StringTable.get(28434))
        }

        if (isMasked) {
            // isMasked is true only on the server, where maskKey is non-null.
            source.readFully(maskKey!!)
        }
    }

    @Throws(IOException::class)
    private fun readControlFrame() {
        if (frameLength > 0L) {
            source.copyTo(frameBuffer, frameLength)

            if (!isClient) {
                frameBuffer.bindCursor(maskCursor!!)
                maskCursor.seek(0)
                WebSocketProtocol.toggleMask(maskCursor, maskKey!!)
                maskCursor.close()
            }
        }

        when (opcode) {
            // pong
            10 -> {
                frameCallback.onPong(frameBuffer.readByteString())
            }

            // ping
            9 -> {
                frameCallback.onPing(frameBuffer.readByteString())
            }

            // close
            8 -> {
                val closeCode: Int
                val closeReason: String

                val bufferSize = frameBuffer.size
                // A close code takes two bytes, so a single byte cannot be valid.
                if (bufferSize == 1L) {
                    throw ProtocolException(StringTable.get(28427))
                } else if (bufferSize != 0L) {
                    closeCode = frameBuffer.readShort().toInt()
                    closeReason = frameBuffer.readUtf8()
                    val exception = WebSocketProtocol.closeCodeExceptionMessage(closeCode)
                    if (exception != null) throw ProtocolException(exception)
                } else {
                    // No status code was sent
                    closeCode = 1005
                    closeReason = StringTable.get(28426)
                }

                frameCallback.onClosed(closeCode, closeReason)
                // After a close, any further header read throws.
                closed = true
            }

            else -> throw ProtocolException(StringTable.get(28425) + opcode.toHexDigit())
        }
    }

    /**
     * Reads a message body into memory. This will both read text and binary messages. Compressed
     * frames will get inflated by [MessageInflater].
     */
    @Throws(IOException::class)
    private fun readMessage() {
        val messageOpcode = opcode
        if (messageOpcode != 1 && messageOpcode != 2) {
            throw ProtocolException(StringTable.get(28440) + messageOpcode.toHexDigit())
        }

        // Fill messageBuffer with a complete message.
        while (true) {
            readMessageFrame()

            if (isFinalFrame) break

            // Skip control frames up to the next data frame.
            readUntilNonControlFrame()

            // The next data frame must be a continuation frame (opcode 0).
            if (opcode != 0) {
                throw ProtocolException(StringTable.get(28438) + opcode.toHexDigit())
            }
        }

        // Inflate compressed messages.
        if (isMessageCompressed) {
            // The inflater is created once and reused across messages, so any shared compression
            // context lasts between messages.
            var inflater = this.inflater
            if (inflater == null) {
                inflater = MessageInflater(noContextTakeover)
                this.inflater = inflater
            }
            inflater.inflate(messageBuffer)
        }

        if (messageOpcode == 1) {
            // Reading the whole buffer empties it for the next message.
            frameCallback.onTextMessage(messageBuffer.readUtf8())
        } else {
            frameCallback.onBinaryMessage(messageBuffer.readByteString())
        }
    }

    @Throws(IOException::class)
    private fun readUntilNonControlFrame() {
        // Pings and pongs may arrive between fragments; they are handled here without ending the
        // message.
        while (!closed) {
            readHeader()

            if (isControlFrame) {
                readControlFrame()
            } else {
                return
            }
        }
    }

    /** Copies the current frame body into the message buffer, unmasking it if needed. */
    @Throws(IOException::class)
    private fun readMessageFrame() {
        if (closed) throw IOException(StringTable.get(28439))

        // Copy the frame body into the message buffer for later processing.
        if (frameLength > 0L) {
            source.copyTo(messageBuffer, frameLength)

            if (!isClient) {
                messageBuffer.bindCursor(maskCursor!!)
                // Only the bytes just appended are unmasked. For example, with 10 bytes already
                // buffered and a 5-byte frame, the size becomes 15 and the seek goes to 10.
                maskCursor.seek(messageBuffer.size - frameLength)
                WebSocketProtocol.toggleMask(maskCursor, maskKey!!)
                maskCursor.close()
            }
        }
    }

    @Throws(IOException::class)
    override fun close() {
        // Only the inflater is released here; the source is not closed.
        inflater?.close()
    }

}
