/*
 * Wraps the owner Http1Codec's sink, forwarding writes and flushes while keeping its own closed
 * flag and a ForwardingTimeout over that sink's timeout. Writing after close throws
 * IllegalStateException, and flushing after close is ignored. The first close detaches the timeout
 * and sets the codec's state to 3; later closes do nothing.
 */
package app.ui

class WrappedSink(owner: Http1Codec) : BufferSink {
    private val timeout: ForwardingTimeout
    private var closed: Boolean = false
    private val owner: Http1Codec = owner

    init {
        timeout = ForwardingTimeout(Http1Codec.accessSink(owner).timeout())
    }

    override fun timeout(): Timeout {
        return timeout
    }

    override fun write(source: Buffer, byteCount: Long) {
        if (closed) {
            throw IllegalStateException(StringTable.decodeString(53835).toString())
        }
        ByteUtil.checkOffsetAndCount(source.getSize(), 0L, byteCount)
        Http1Codec.accessSink(owner).write(source, byteCount)
    }

    override fun flush() {
        if (closed) {
            return
        }
        Http1Codec.accessSink(owner).flush()
    }

    override fun close() {
        if (closed) {
            return
        }
        closed = true
        Http1Codec.accessDetachTimeout(owner, timeout)
        Http1Codec.accessSetState(owner, 3)
    }
}
