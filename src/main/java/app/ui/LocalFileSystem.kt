/*
 * Implements FileSystem on java.io.File and RandomAccessFile, turning each FilePath into a File
 * with toFile. Methods with mustCreate or mustExist check existence through requireNotExists or
 * requireExists before opening anything. Failures raise IOException or FileNotFoundException with
 * StringTable messages, while metadataOrNull and listOrNull return null instead.
 */
package app.ui

import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile

open class LocalFileSystem : FileSystem() {
    override fun canonicalize(path: FilePath): FilePath {
        // getCanonicalFile resolves the path, and a result that does not exist is rejected, so
        // only existing paths come back wrapped in FilePath.Sign.
        val canonicalFile = path.toFile().getCanonicalFile()
        if (!canonicalFile.exists()) {
            throw FileNotFoundException(StringTable.decodeString(5430))
        }
        return FilePath.Sign(canonicalFile)
    }

    override fun metadataOrNull(path: FilePath): RequestOptions? {
        val file = path.toFile()
        val isRegularFile: Boolean = file.isFile()
        val isDirectory: Boolean = file.isDirectory()
        val lastModifiedMillis: Long = file.lastModified()
        val size: Long = file.length()
        // java.io.File reports false, false, 0 and 0 for a missing path, so exists is only called
        // when all four look like that. A path with any real value returns metadata without that
        // extra call.
        if (!isRegularFile
            && !isDirectory
            && lastModifiedMillis == 0L
            && size == 0L
            && !file.exists()
        ) {
            return null
        }
        return RequestOptions(
            isRegularFile = isRegularFile,
            isDirectory = isDirectory,
            lastModifiedAtMillis = lastModifiedMillis,
            size = size,
        )
    }

    override fun list(path: FilePath): List<FilePath> {
        // The assertion holds because listDirectory with mustExist true throws instead of
        // returning null.
        return path.listDirectory(mustExist = true)!!
    }

    override fun listOrNull(path: FilePath): List<FilePath>? {
        return path.listDirectory(mustExist = false)
    }

    private fun FilePath.listDirectory(mustExist: Boolean): List<FilePath>? {
        val file = toFile()
        val names = file.list()
        // File.list returns null both for a missing path and for one that can't be listed. With
        // mustExist, the exists check tells these apart as FileNotFoundException or IOException.
        if (names == null) {
            if (mustExist) {
                if (!file.exists()) {
                    throw FileNotFoundException(StringTable.decodeString(5418) + this)
                }
                throw IOException(StringTable.decodeString(5419) + this)
            }
            return null
        }
        val result = ArrayList<FilePath>()
        for (name in names) {
            result.add(resolve(child = name))
        }
        // Sorted because File.list gives names in no set order.
        result.sort()
        return result
    }

    override fun openReadOnly(path: FilePath): BufferedFileHandle {
        return RandomAccessFileHandle(false, RandomAccessFile(path.toFile(), StringTable.decodeString(5444)))
    }

    override fun openReadWrite(
        path: FilePath,
        mustCreate: Boolean,
        mustExist: Boolean,
    ): BufferedFileHandle {
        // mustCreate and mustExist can't both be true, and require throws IllegalArgumentException
        // if they are.
        require(!mustCreate || !mustExist) { StringTable.decodeString(5447) }
        if (mustCreate) path.requireNotExists()
        if (mustExist) path.requireExists()
        return RandomAccessFileHandle(true, RandomAccessFile(path.toFile(), StringTable.decodeString(5446)))
    }

    override fun source(path: FilePath): Source {
        return path.toFile().fileSource()
    }

    override fun sink(path: FilePath, mustCreate: Boolean): BufferSink {
        if (mustCreate) path.requireNotExists()
        return path.toFile().fileSink()
    }

    override fun appendingSink(path: FilePath, mustExist: Boolean): BufferSink {
        if (mustExist) path.requireExists()
        return path.toFile().fileSink(true)
    }

    override fun createDirectory(path: FilePath, mustCreate: Boolean) {
        if (!path.toFile().mkdir()) {
            val metadataOrNull = metadataOrNull(path)
            // mkdir returns false when the path exists or can't be made. That is an error unless
            // metadata exists with verbose true, and mustCreate makes it an error even then.
            if (metadataOrNull == null || !metadataOrNull.verbose) {
                throw IOException(StringTable.decodeString(5433) + path)
            }
            if (mustCreate) throw IOException("$path${StringTable.decodeString(5432)}")
        }
    }

    override fun atomicMove(source: FilePath, target: FilePath) {
        if (!source.toFile().renameTo(target.toFile())) {
            throw IOException(StringTable.decodeString(5426) + source + StringTable.decodeString(5427) + target)
        }
    }

    override fun delete(path: FilePath, mustExist: Boolean) {
        val file = path.toFile()
        // A false from delete is an error only if the file is still there, or if it was absent and
        // mustExist is true.
        if (!file.delete()) {
            if (file.exists()) {
                throw IOException(StringTable.decodeString(5439) + path)
            }
            if (mustExist) {
                throw FileNotFoundException(StringTable.decodeString(5438) + path)
            }
        }
    }

    override fun createSymlink(source: FilePath, target: FilePath) {
        throw IOException(StringTable.decodeString(5436))
    }

    private fun FilePath.requireExists() {
        if (!exists(this)) throw IOException("$this${StringTable.decodeString(5422)}")
    }

    private fun FilePath.requireNotExists() {
        if (exists(this)) throw IOException("$this${StringTable.decodeString(5421)}")
    }

    override fun toString(): String = StringTable.decodeString(5450)
}
