/*
 * Writes a request body to the codec's sink in chunked form. Each write is framed as its length in
 * hexadecimal, a separator, the bytes, and the separator again. The sink's timeout is wrapped so
 * that close can detach it. After close, writes fail the check, flushes do nothing, and a second
 * close is ignored.
 */
package app.ui

/**
 * An HTTP request body.
 */
class StreamSink(
    private val owner: Http1Codec
) : BufferSink {
    private val timeout = ForwardingTimeout(owner.sink.timeout())
    private var closed: Boolean = false

    override fun timeout(): Timeout = timeout

    override fun write(
        source: Buffer,
        byteCount: Long,
    ) {
        check(!closed) { decodeString(41351) }
        // An empty write returns early, so no zero-size chunk is written; in chunked framing, a
        // zero-size chunk would end the body.
        if (byteCount == 0L) return

        // The size is written in hexadecimal: for example, 255 bytes are written as "ff".
        owner.sink.writeUtf8(byteCount.toString(16))
        owner.sink.writeUtf8(decodeString(41350))
        owner.sink.write(source, byteCount)
        owner.sink.writeUtf8(decodeString(41350))
    }

    @Synchronized override fun flush() {
        if (closed) return
        owner.sink.flush()
    }

    @Synchronized override fun close() {
        if (closed) return
        closed = true

        // Writes the final marker and then hands the codec to state 3. The closed flag is set
        // first, so a repeated close cannot write the marker twice.
        owner.sink.writeUtf8(decodeString(41348))
        owner.detachTimeout(timeout)
        owner.setState(3)
    }
}
