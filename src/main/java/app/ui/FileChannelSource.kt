/*
 * Lets several readers share one upstream Source that is recorded in a JournalFile. Each reader
 * keeps its own position, while one reader at a time claims writerThread, pulls a chunk from
 * upstream, and appends it both to the file and to an in-memory tail capped at maxSize. Shared
 * JournalFile fields change only under its monitor, and notifyAll wakes waiting readers when the
 * writer finishes. Close releases the file once refCount reaches zero.
 */
package app.ui

import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import app.ui.HiddenStrings

internal class FileChannelSource(internal val buffer: JournalFile) : Source {
    private var position: Long = 0L
    private var channelReader: FileChannelWriter? = null
    private val timeout = Timeout()

    init {
        val ch: FileChannel = buffer.file!!.channel
        channelReader = FileChannelWriter(ch)
    }

    @Throws(IOException::class)
    override fun read(sink: Buffer2, byteCount: Long): Long {
        check(channelReader != null) { HiddenStrings.decodeString(43508) }

        // Serve from memory, read from the file, wait for the current writer,
        // or become the writer that reads from upstream.
        var readFromFile = false
        synchronized(buffer) {
            while (true) {
                // A position behind dataLength means the bytes already exist; for example,
                // dataLength 100 with a 40-byte tail puts the tail start at 60, so position 70
                // copies up to 30 bytes from tail offset 10.
                if (position != buffer.dataLength) {
                    val writeBufStart = buffer.dataLength - buffer.writeBuffer.size
                    if (position >= writeBufStart) {
                        // Serve from the in-memory tail.
                        val toCopy = minOf(byteCount, buffer.dataLength - position)
                        buffer.writeBuffer.copyTo(sink, position - writeBufStart, toCopy)
                        position += toCopy
                        return toCopy
                    }
                    readFromFile = true
                    break
                }

                if (buffer.detached) return -1L

                if (buffer.writerThread == null) {
                    buffer.writerThread = Thread.currentThread()
                    break
                }

                // Another thread is fetching, so wait for its notifyAll and then re-check.
                timeout.waitUntilNotified(buffer)
            }
        }

        if (readFromFile) {
            return servePendingBlockingly(sink, byteCount)
        }

        // This thread reads from upstream and stores what it got in the file and in memory.
        try {
            val read = buffer.source!!.read(buffer.pendingBuffer, buffer.maxSize)

            if (read == -1L) {
                buffer.finish(buffer.dataLength)
                return -1L
            }

            val toCopy = minOf(read, byteCount)
            buffer.pendingBuffer.copyTo(sink, 0L, toCopy)
            position += toCopy

            // Offset 32 matches servePendingBlockingly; a clone is passed so pendingBuffer still
            // holds the bytes appended to writeBuffer below.
            channelReader!!.write(buffer.dataLength + 32L, buffer.pendingBuffer.clone(), read)

            synchronized(buffer) {
                buffer.writeBuffer.write(buffer.pendingBuffer, read)
                // Drop the oldest bytes so the tail stays at most maxSize.
                if (buffer.writeBuffer.size > buffer.maxSize) {
                    buffer.writeBuffer.skip(buffer.writeBuffer.size - buffer.maxSize)
                }
                buffer.dataLength += read
            }
            return toCopy
        } finally {
            // Runs on success, end of stream and exceptions, so waiters always wake and one may
            // become the next writer.
            synchronized(buffer) {
                buffer.writerThread = null
                (buffer as Object).notifyAll()
            }
        }
    }

    // Data in the file starts at offset 32.
    private fun servePendingBlockingly(sink: Buffer2, byteCount: Long): Long {
        val toCopy = minOf(byteCount, buffer.dataLength - position)
        channelReader!!.read(position + 32L, sink, toCopy)
        position += toCopy
        return toCopy
    }

    override fun timeout(): Timeout = timeout

    @Throws(IOException::class)
    override fun close() {
        // A repeated close returns here, so refCount drops once per reader.
        if (channelReader == null) return
        var fileToClose: RandomAccessFile? = null
        channelReader = null

        synchronized(buffer) {
            buffer.refCount--
            if (buffer.refCount == 0) {
                fileToClose = buffer.file
                buffer.file = null
            }
        }

        fileToClose?.closeQuietly()
    }
}
