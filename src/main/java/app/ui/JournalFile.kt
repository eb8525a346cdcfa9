/*
 * Manages a journal stored in a RandomAccessFile. openStream hands out readers, counting them in
 * refCount under the object's lock, and returns null once the file is closed. finish seals the
 * journal by writing the tag, forcing it to disk, writing the 32-byte header and forcing again.
 * Only after that does it mark the journal detached and close its source.
 */
package app.ui

import java.io.RandomAccessFile

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

internal class JournalFile internal constructor(
    file: RandomAccessFile?,
    source: Source?,
    dataLength: Long,
    val tag: ByteString,
    val maxSize: Long,
) {
    var file = file

    var source = source

    var dataLength = dataLength

    /**
     * A journal created without a source starts out detached.
     */
    var detached = source == null

    var refCount = 0

    var writerThread: Thread? = null

    val isFileClosed get() = file == null
    val pendingBuffer = Buffer()

    val writeBuffer = Buffer()

    fun finish(actualDataLength: Long) {
        // The tag is forced to disk before the header that records the data length and tag size is
        // written.
        writeTagAt(actualDataLength)
        file!!.channel.force(false)
        writeHeader(JOURNAL_MAGIC, actualDataLength, tag.size.toLong())
        file!!.channel.force(false)
        // detached is changed under the same lock that openStream takes.
        synchronized(this) { detached = true }
        source?.let { ByteUtil.closeQuietly(it) }
        source = null
    }

    /**
     * Opens a new reader over this journal and increments [refCount].
     * Returns null if the file is closed.
     */
    fun openStream(): Source? {
        synchronized(this) {
            if (isFileClosed) return null
            refCount++
        }

        return FileChannelSource(this)
    }

    private fun writeTagAt(position: Long) {
        val buffer = Buffer().apply { write(tag) }
        // The first 32 bytes hold the header, so for example a position of 100 puts the tag at
        // byte offset 132.
        FileChannelWriter(file!!.channel).write(
            pos = 32L + position,
            source = buffer,
            byteCount = tag.size.toLong(),
        )
    }

    /**
     * Writes a 32-byte header into [file] via its channel at position 0.
     */
    internal fun writeHeader(magic: ByteString, dataLength: Long, dataTagSize: Long) {
        val header = Buffer().apply {
            write(magic)
            writeLong(dataLength)
            writeLong(dataTagSize)
        }
        // The two longs take 16 bytes, so this check passes only when magic is exactly 16 bytes.
        require(header.size == 32L) {
            StringTable.decodeString(16199)
        }

        FileChannelWriter(file!!.channel).write(
            pos = 0,
            source = header,
            byteCount = 32L,
        )
    }

    internal companion object {
        @JvmField val JOURNAL_MAGIC = StringTable.decodeString(16196).encodeUtf8()
        @JvmField val END_MARKER = StringTable.decodeString(16197).encodeUtf8()
        private const val FORMAT_VERSION = 0
        private const val RESERVED = 0L
        private const val FLAGS = 0
    }
}
