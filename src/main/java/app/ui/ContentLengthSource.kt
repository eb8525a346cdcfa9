/*
 * Wraps a response body source to count the bytes read, reject bodies longer than the declared
 * length, and report completion to the owning Exchange once. The first read fires
 * onResponseBodyStart. End of stream, reaching the declared length, close, and any IOException all
 * go through completeWith, which passes the byte total and any error to bodyDone.
 */
package app.ui

import java.io.IOException
import java.net.ProtocolException

class ContentLengthSource(
    private val owner: Exchange,
    source: Source,
    private val contentLength: Long
) : ForwardingSource(source) {
    private var headersPending = true
    private var totalBytesRead = 0L
    private var completed = false
    private var closed = false

    init {
        // An empty body is marked complete at construction, before any read.
        if (contentLength == 0L) {
            completeWith(null)
        }
    }

    override fun read(sink: Buffer2, byteCount: Long): Long {
        val title = StringTable.decodeString(18777)

        if (closed) throw IllegalStateException(StringTable.decodeString(18780))

        return try {
            val bytesRead = delegate.read(sink, byteCount)
            if (headersPending) {
                headersPending = false
                owner.eventListener.onResponseBodyStart(owner.call as HttpCall)
            }
            if (bytesRead == -1L) {
                completeWith(null)
                return -1L
            }

            val newTotalBytesRead = totalBytesRead + bytesRead
            // A length of -1 means the length is unknown and turns this check off. For example,
            // with contentLength 100, 90 bytes already read and a read of 20, the total of 110
            // throws.
            if (contentLength != -1L &&
                newTotalBytesRead > contentLength
            ) {
                throw ProtocolException(
                    title + contentLength + StringTable.decodeString(18779) + newTotalBytesRead
                )
            }

            totalBytesRead = newTotalBytesRead
            if (newTotalBytesRead == contentLength) {
                completeWith(null)
            }
            bytesRead
        } catch (ex: IOException) {
            // ProtocolException is an IOException, so an overflow also passes through
            // completeWith. The exception that bodyDone returns is what gets rethrown.
            throw completeWith(ex)
        }
    }

    override fun close() {
        if (closed) return
        closed = true
        try {
            super.close()
            completeWith(null)
        } catch (ex: IOException) {
            throw completeWith(ex)
        }
    }

    fun <E : IOException?> completeWith(e: E): E {
        // This guard limits bodyDone to a single call; later calls return e unchanged.
        if (completed) return e
        completed = true
        // On a clean finish with no prior read, such as an empty body, body start is still
        // reported before completion.
        if (e == null && headersPending) {
            headersPending = false
            owner.eventListener.onResponseBodyStart(owner.call as HttpCall)
        }
        return owner.bodyDone(totalBytesRead, true, false, e)
    }

}
