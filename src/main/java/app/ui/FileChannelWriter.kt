package app.ui

import java.io.IOException
import java.nio.channels.FileChannel

/**
 * Reads and writes byte ranges of a file at given positions, moving them to and from a Buffer2.
 */
class FileChannelWriter(private val fileChannel: FileChannel) {

    /** Moves byteCount bytes from source into the file, starting at pos. */
    @Throws(IOException::class)
    fun write(pos: Long, source: Buffer2, byteCount: Long) {
        require(byteCount >= 0L && byteCount <= source.size) { "byteCount: $byteCount" }
        var position = pos
        var remaining = byteCount
        while (remaining > 0L) {
            val written = fileChannel.transferFrom(source, position, remaining)
            position += written
            remaining -= written
        }
    }

    /** Copies byteCount bytes of the file, starting at pos, into sink. */
    @Throws(IOException::class)
    fun read(pos: Long, sink: Buffer2, byteCount: Long) {
        require(byteCount >= 0L) { "byteCount: $byteCount" }
        var position = pos
        var remaining = byteCount
        while (remaining > 0L) {
            val read = fileChannel.transferTo(position, remaining, sink)
            position += read
            remaining -= read
        }
    }
}
