/*
 * Serves read-only access to an archive through an entries map keyed by resolved path. Every
 * lookup first resolves the path against a shared root and then reads the map; an unknown path
 * yields null, an exception or a FileNotFoundException, depending on the method. Reads open the
 * archive through the wrapped file system, buffer from the entry's offset and then bound the
 * bytes, inflating them when needed. Each write, delete, move, link or read-write handle request
 * throws.
 */
package app.ui

import java.io.FileNotFoundException
import java.io.IOException
import java.util.zip.Inflater

class ZipFileSystem(
    private val zipPath: FilePath,
    private val fileSystem: FileSystem,
    private val entries: Map<FilePath, SearchCriteria3>,
    private val comment: String?,
) : FileSystem() {

    /**
     * The inner return leaves canonicalize with the resolved path only when it is a known entry;
     * otherwise the original path is reported.
     */
    override fun canonicalize(path: FilePath): FilePath =
        resolvePath(path).also {
            if (entries.containsKey(it)) return it
            throw FileNotFoundException(path.toString())
        }

    private fun resolvePath(path: FilePath) = root.resolve(path, true)

    override fun metadataOrNull(path: FilePath): RequestOptions? {
        val resolvedPath = resolvePath(path)
        val entry = entries[resolvedPath] ?: return null
        // The two leading flags are opposites taken from isEnabled, and timestamp is passed only
        // when isEnabled is false.
        val result = RequestOptions(
            !entry.isEnabled,
            entry.isEnabled,
            null,
            if (entry.isEnabled) null else entry.timestamp,
            null,
            entry.cursor,
            null,
        )
        // An offset of -1L skips the local header read, so the record built from the map entry is
        // returned as is.
        if (entry.offset == -1L) return result
        // The archive handle is closed before the local header is read.
        val source = fileSystem.openHandle(zipPath)
            .use { fileHandle -> fileHandle.sourceAt(entry.offset).buffer() }
        // The record built above is passed to readLocalHeader, and whatever it returns is the
        // result; the source is closed afterwards.
        return source.use { it.readLocalHeader(result) }
    }

    override fun openHandle(path: FilePath) = throw UnsupportedOperationException(StringTable.decodeString(51109))

    override fun openReadWrite(
        path: FilePath,
        mustCreate: Boolean,
        mustExist: Boolean
    ) = throw IOException(StringTable.decodeString(51111))

    /**
     * With throwOnError true, listEntries throws rather than returning null, so the !! cannot
     * fail.
     */
    override fun list(dir: FilePath) = listEntries(dir, true)!!
    override fun listOrNull(dir: FilePath) = listEntries(dir, false)

    private fun listEntries(dir: FilePath, throwOnError: Boolean): List<FilePath>? {
        val dirEntry = entries[resolvePath(dir)]
        if (dirEntry == null) {
            if (throwOnError) throw IOException(StringTable.decodeString(51091) + dir)
            return null
        }
        // toList returns a new list, so callers never hold the entry's own collection.
        return dirEntry.items.toList()
    }

    override fun source(file: FilePath): Source {
        val resolvedPath = resolvePath(file)
        val entry = entries[resolvedPath] ?: throw FileNotFoundException(StringTable.decodeString(51115) + file)
        val buffer = fileSystem.openHandle(zipPath).use { fileHandle ->
            fileHandle.sourceAt(entry.offset).buffer()
        }
        buffer.startBufferMemory()
        // Page 0 takes timestamp bytes straight from the buffer. Any other page takes endTime
        // bytes, inflates them as raw deflate data (nowrap, so no zlib header) and then bounds the
        // output to timestamp bytes.
        return if (entry.page == 0) FixedLengthSource2(buffer, entry.timestamp, true) else {
            FixedLengthSource2(
                InflaterSource(
                    FixedLengthSource2(buffer, entry.endTime, true),
                    Inflater(true)
                ),
                entry.timestamp,
                false
            )
        }
    }

    override fun sink(file: FilePath, mustCreate: Boolean): BufferSink =
        throw IOException(StringTable.decodeString(51113))

    override fun appendingSink(file: FilePath, mustExist: Boolean): BufferSink =
        throw IOException(StringTable.decodeString(51093))

    override fun delete(path: FilePath, mustExist: Boolean) =
        throw IOException(StringTable.decodeString(51099))

    override fun atomicMove(source: FilePath, target: FilePath) =
        throw IOException(StringTable.decodeString(51096))

    override fun createDirectory(dir: FilePath, mustCreate: Boolean) =
        throw IOException(StringTable.decodeString(51104))

    override fun createSymlink(source: FilePath, target: FilePath) =
        throw IOException(StringTable.decodeString(51102))

    companion object {
        // The root is built once and shared by every instance for path resolution.
        private val root = SourceOpener.open(FilePath.ROOT, StringTable.decodeString(51087))
    }
}
