/*
 * A Source that reads a shared BufferedFileHandle from its own position, bytesRead, and advances
 * it after each read. Closing it lowers the handle's open count under the handle's lock. When the
 * count reaches zero and the handle itself is closed, the handle is released.
 */
package app.ui

import java.io.IOException

class SourceWrapper(
    val source: BufferedFileHandle,
    var bytesRead: Long
) : Source {

    var closed = false

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        // Reading after close throws IllegalStateException.
        check(closed.not()) { HiddenStrings.decodeString(41557) }

        val readCount = source.readFrom(bytesRead, sink, byteCount)
        return readCount.also {
            // A result of -1 means end of data and leaves the position unchanged. For example, at
            // position 100, a read of 20 bytes moves it to 120.
            if (it != -1L) {
                bytesRead += it
            }
        }
    }

    override fun timeout(): Timeout = Timeout.NONE

    override fun close() {
        // A second close returns here, so the open count drops only once per stream.
        if (closed) return

        closed = true
        synchronized(source) {
            val fileHandle = source
            fileHandle.setOpenCount(source.getOpenCount() - 1)
            // Only the last open stream of a closed handle releases it
            if (source.getOpenCount() != 0 || source.isClosed().not()) return
        }
        // Runs outside the lock, and only once the count hits zero on a handle already closed.
        source.protectedClose()
    }
}
