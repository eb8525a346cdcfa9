/*
 * Defines file operations that callers can swap out: opening sources, sinks and metadata, creating
 * directories, checking existence, renaming, deleting and reading sizes, with FileSystem2 as the
 * shared default.
 */
package app.ui

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

interface FileSystem {

    @Throws(FileNotFoundException::class)
    fun openSource(file: File): BufferSink

    @Throws(FileNotFoundException::class)
    fun openSink(file: File): BufferSink

    @Throws(FileNotFoundException::class)
    fun openMetadata(file: File): Source

    @Throws(IOException::class)
    fun mkdirs2(directory: File)

    fun exists(file: File): Boolean

    @Throws(IOException::class)
    fun rename(source: File, to: File)

    @Throws(IOException::class)
    fun delete(file: File)

    fun size(file: File): Long
    companion object {
        @JvmField
        val DEFAULT: FileSystem = FileSystem2()
    }
}
