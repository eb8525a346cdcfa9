/*
 * Implements FileSystem over java.io.File. Both sink openers create missing parent directories and
 * retry once. delete tolerates absent files, rename replaces an existing target, and mkdirs2
 * empties a directory tree.
 */
package app.ui

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

class FileSystem2 : FileSystem {
    @Throws(FileNotFoundException::class)
    override fun openMetadata(file: File): Source = file.source()

    @Throws(FileNotFoundException::class)
    override fun openSink(file: File): BufferSink {
        // If the first open fails, the parent directories are created; a second failure propagates
        // to the caller.
        try {
            return file.sink()
        } catch (_: FileNotFoundException) {
            file.parentFile.mkdirs()
            return file.sink()
        }
    }

    @Throws(FileNotFoundException::class)
    override fun openSource(file: File): BufferSink {
        try {
            // Uses the same retry as openSink, but the returned sink appends to any existing
            // content.
            return file.appendingSink()
        } catch (_: FileNotFoundException) {
            file.parentFile.mkdirs()
            return file.appendingSink()
        }
    }

    @Throws(IOException::class)
    override fun delete(file: File) {
        // Delete the file, and fail silently if it doesn't exist.
        if (!file.delete() && file.exists()) {
            throw IOException(StringTable.decodeString(50546) + file)
        }
    }

    override fun exists(file: File) = file.exists()

    override fun size(file: File) = file.length()

    @Throws(IOException::class) override fun rename(
        from: File,
        to: File,
    ) {
        // Any existing target is deleted first, so the rename replaces it.
        delete(to)
        if (!from.renameTo(to)) {
            throw IOException(StringBuilder(StringTable.decodeString(50554)).append(from).append(StringTable.decodeString(50555)).append(to).toString())
        }
    }

    @Throws(IOException::class) override fun mkdirs2(dir: File) {
        // Recursively deletes everything inside the directory.
        for (file in dir.listFiles() ?: throw IOException(StringTable.decodeString(50550) + dir)) {
            if (file.isDirectory) {
                mkdirs2(file)
            }
            if (!file.delete()) {
                throw IOException(StringTable.decodeString(50549) + file)
            }
        }
    }

    override fun toString() = StringTable.decodeString(50559)
}
