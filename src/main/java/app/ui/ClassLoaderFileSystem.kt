/*
 * Presents the resources of a class loader as one read-only file system that merges several
 * underlying roots. The roots are pairs of a file system and a base path from ResourceScanner.
 * They are resolved on first use, or at construction when indexEagerly is set, and then reused.
 * Each read normalizes the path against ROOT and tries its relative form under every root.
 * Listings from all roots are joined, while metadata and source use the first root that has the
 * file. Paths for which isNotClassFileIn is false are reported as absent, and every write
 * operation throws IOException.
 */
package app.ui

import java.io.FileNotFoundException
import java.io.IOException

/**
 * A read-only [FileSystem] that can read resources from a classloader.
 */
class ClassLoaderFileSystem(
    classLoader: ClassLoader,
    indexEagerly: Boolean,
) : FileSystem() {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls scan only once.
     */
    private val lazyRoots = lazy { resourceScanner.findResourceEntries(classLoader) }

    init {
        if (indexEagerly) {
            // Reading size forces the scan; the value itself is discarded.
            getRoots().size
        }
    }

    private fun getRoots(): List<Pair<FileSystem, FilePath>> = lazyRoots.value

    override fun canonicalize(path: FilePath) = path.normalize()

    override fun list(dir: FilePath): List<FilePath> {
        val relativePath = dir.toRelativeString()
        // A set removes duplicates when several roots hold the same relative entry.
        val result = mutableSetOf<FilePath>()
        var found = false
        for ((fileSystem, rootPath) in getRoots()) {
            try {
                result += fileSystem
                    .list(rootPath.resolve(relativePath))
                    .filter { resourceScanner.isNotClassFileIn(it) }
                    .map { resourceScanner.toRelativePath(it, rootPath) }
                // An IOException means this root lacks the directory, and the other roots are
                // still tried. FileNotFoundException is thrown only if none of them succeeds.
                found = true
            } catch (ignored: IOException) {
            }
        }
        if (!found) {
            throw FileNotFoundException(StringTable.decodeString(10542) + dir)
        }
        return result.toList()
    }

    /**
     * Same merge as list, but returns null instead of throwing when no root has the directory.
     */
    override fun listOrNull(dir: FilePath): List<FilePath>? {
        val relativePath = dir.toRelativeString()
        val result = mutableSetOf<FilePath>()
        var found = false
        for ((fileSystem, rootPath) in getRoots()) {
            val list = fileSystem.listOrNull(rootPath.resolve(relativePath))
                ?.filter { resourceScanner.isNotClassFileIn(it) }?.map { resourceScanner.toRelativePath(it, rootPath) }

            if (list != null) {
                result += list
                found = true
            }
        }
        return if (found) {
            result.toList()
        } else {
            null
        }
    }

    override fun metadata(path: FilePath): BufferedFileHandle {
        // Filtered paths count as missing even if a root holds them.
        if (!resourceScanner.isNotClassFileIn(path)) {
            throw FileNotFoundException(StringTable.decodeString(10546) + path)
        }
        val relativePath = path.toRelativeString()
        // The first root that does not throw FileNotFoundException wins, so root order decides
        // which copy is used; other IOExceptions propagate.
        for ((fileSystem, rootPath) in getRoots()) {
            try {
                return fileSystem.metadata(rootPath.resolve(relativePath))
            } catch (ignored: FileNotFoundException) {
            }
        }
        throw FileNotFoundException(StringTable.decodeString(10546) + path)
    }

    override fun metadataOrNull(path: FilePath): RequestOptions? {
        if (!resourceScanner.isNotClassFileIn(path)) {
            return null
        }
        val relativePath = path.toRelativeString()
        for ((fileSystem, rootPath) in getRoots()) {
            // continue skips roots that return null, so the first non-null metadata is returned.
            return fileSystem.metadataOrNull(rootPath.resolve(relativePath)) ?: continue
        }
        return null
    }

    override fun openReadWrite(file: FilePath, mustCreate: Boolean, mustExist: Boolean): BufferedFileHandle {
        throw IOException(StringTable.decodeString(10548))
    }

    override fun source(file: FilePath): Source {
        if (!resourceScanner.isNotClassFileIn(file)) {
            throw FileNotFoundException(StringTable.decodeString(10552) + file)
        }

        val relativePath = file.toRelativeString()
        // Same first-match search as metadata.
        for ((fileSystem, rootPath) in getRoots()) {
            @Suppress("SwallowedException")
            try {
                return fileSystem.source(rootPath.resolve(relativePath))
            } catch (ignored: FileNotFoundException) {
            }
        }
        throw FileNotFoundException(StringTable.decodeString(10552) + file)
    }

    override fun sink(file: FilePath, mustCreate: Boolean): BufferSink {
        throw IOException("$this${StringTable.decodeString(10550)}")
    }

    override fun appendingSink(file: FilePath, mustExist: Boolean): BufferSink {
        throw IOException("$this${StringTable.decodeString(10529)}")
    }

    override fun createDirectory(dir: FilePath, mustCreate: Boolean) {
        throw IOException("$this${StringTable.decodeString(10535)}")
    }

    override fun atomicMove(source: FilePath, target: FilePath) {
        throw IOException("$this${StringTable.decodeString(10532)}")
    }

    override fun delete(path: FilePath, mustExist: Boolean) {
        throw IOException("$this${StringTable.decodeString(10540)}")
    }

    override fun createSymlink(source: FilePath, target: FilePath) {
        throw IOException("$this${StringTable.decodeString(10538)}")
    }

    /**
     * The path is made relative to ROOT so it can be resolved under each root's base path.
     */
    private fun FilePath.toRelativeString(): String {
        return normalize().relativeTo(ROOT).toString()
    }

    private fun FilePath.normalize(): FilePath = ROOT.resolvePath(this, true)

    private companion object {

        // One scanner is shared by all instances.
        val resourceScanner = ResourceScanner()

        val ROOT = FilePath.toPath(StringTable.decodeString(10526))

    }

}
