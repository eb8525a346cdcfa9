/*
 * Creates or reopens a JournalFile backed by a RandomAccessFile. create empties the file and
 * writes a fresh header. open checks the 32-byte header's magic and reads the stored tag bytes
 * back.
 */
package app.ui

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import okio.ByteString

internal class DiskStoreFactory {
    @Throws(IOException::class)
    fun create(file: File, metadata: Source, data: ByteString, dataLimit: Long): JournalFile {
        val randomAccessFile = RandomAccessFile(file, StringTable.decodeString(36353))
        val result = JournalFile(
            file = randomAccessFile,
            source = metadata,
            dataLength = 0,
            tag = data,
            maxSize = dataLimit,
        )
        // The file is truncated before writeHeader, so no bytes from an earlier file remain.
        randomAccessFile.setLength(0)
        result.writeHeader(JournalFile.Companion.END_MARKER, -1, -1)
        return result
    }

    @Throws(IOException::class)
    public fun open(file: File): JournalFile {
        val randomAccessFile = RandomAccessFile(file, StringTable.decodeString(36355))
        val reader = FileChannelWriter(randomAccessFile.channel)
        val buffer = Buffer2()
        // The header holds the magic followed by two longs, read as metadataLimit and dataLimit.
        reader.read(0, buffer, 32)
        if (buffer.readByteString(JournalFile.Companion.JOURNAL_MAGIC.size.toLong()) != JournalFile.Companion.JOURNAL_MAGIC) {
            throw IOException(StringTable.decodeString(36357))
        }
        val metadataLimit = buffer.readLong()
        val dataLimit = buffer.readLong()
        val dataBuffer = Buffer2()
        // The tag starts after the header and the metadata region and runs dataLimit bytes; for
        // example, metadataLimit 100 puts it at offset 132.
        reader.read(32 + metadataLimit, dataBuffer, dataLimit)
        // A reopened journal has no metadata source and a maxSize of 0.
        return JournalFile(randomAccessFile, source = null, dataLength = metadataLimit, tag = dataBuffer.readByteString(), maxSize = 0)
    }
}
