package app.ui

import java.io.OutputStream

class OutputStreamSink(
    private val out: OutputStream,
    private val timeout: Timeout
) : BufferSink {

    override fun write(source: Buffer2, byteCount: Long) {
        // Throws before writing anything if byteCount exceeds what source holds.
        ByteStringUtils.checkOffsetAndCount(source.size(), 0L, byteCount)
        var remaining = byteCount
        while (remaining > 0L) {
            // Checked before each segment, so a timeout can leave earlier segments already
            // written.
            timeout.throwIfReached()
            val head = source.head!!
            val toCopy = minOf(remaining, (head.limit - head.pos).toLong()).toInt()
            out.write(head.data, head.pos, toCopy)

            head.pos += toCopy
            remaining -= toCopy.toLong()
            source.setSize(source.size() - toCopy.toLong())

            // A drained segment is unlinked before recycling; it must not be touched afterwards.
            if (head.pos == head.limit) {
                source.head = head.pop()
                SegmentPool.recycle(head)
            }
        }
    }

    override fun flush() = out.flush()

    override fun close() = out.close()

    override fun timeout(): Timeout {
        return timeout
    }

    override fun toString() = "${acQ.a(40224)}$out)"
}
