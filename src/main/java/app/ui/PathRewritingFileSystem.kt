/*
 * Wraps another BaseFileSystem and forwards every file operation to it. Each incoming path first
 * goes through checkedPath. Paths that come back from the delegate go through resolve: canonical
 * paths, directory listings and a metadata entry's credentials path. Both hooks return the path
 * unchanged by default, so a subclass decides the actual mapping. Each method decodes a function
 * name and parameter names from StringTable and passes them to the hooks, so an override can tell
 * which call and which argument a path belongs to.
 */
package app.ui

import java.io.IOException

/**
 * The delegate does the real I/O; this class only changes the paths on their way in and out.
 */
internal abstract class PathRewritingFileSystem(
    val delegate: BaseFileSystem
) : BaseFileSystem() {

    @Throws(IOException::class)
    override fun canonicalize(path: FilePath): FilePath {
        val parameterName = StringTable.decodeString(4514)
        val functionName = StringTable.decodeString(4515)
        val checkedPath = checkedPath(path, functionName, parameterName)
        return resolve(delegate.canonicalize(checkedPath), functionName)
    }

    @Throws(IOException::class)
    override fun metadataOrNull(path: FilePath): RequestOptions? {
        val parameterName = StringTable.decodeString(4529)
        val functionName = StringTable.decodeString(4530)
        val checkedPath = checkedPath(path, functionName, parameterName)
        val metadata = delegate.metadataOrNull(checkedPath) ?: return null
        val symlinkTarget = metadata.credentials ?: return metadata
        return metadata.copy(credentials = resolve(symlinkTarget, functionName))
    }

    @Throws(IOException::class)
    override fun list(path: FilePath): List<FilePath> {
        val parameterName = StringTable.decodeString(4523)
        val functionName = StringTable.decodeString(4524)
        val checkedPath = checkedPath(path, functionName, parameterName)
        // Sorting runs after resolve, so the order follows the rewritten paths, not the delegate's
        // paths.
        return delegate.list(checkedPath).map { resolve(it, functionName) }.sorted()
    }

    @Throws(IOException::class)
    override fun listOrNull(path: FilePath): List<FilePath>? {
        val parameterName = StringTable.decodeString(4525)
        val functionName = StringTable.decodeString(4526)
        val checkedPath = checkedPath(path, functionName, parameterName)
        // A null from the delegate stays null instead of becoming an empty list; a non-null result
        // is resolved and sorted like list.
        return delegate.listOrNull(checkedPath)?.map { resolve(it, functionName) }?.sorted()
    }

    @Throws(IOException::class)
    override fun listRecursively(path: FilePath, follow: Boolean): Sequence<FilePath> {
        val parameterName = StringTable.decodeString(4527)
        val functionName = StringTable.decodeString(4528)
        val checkedPath = checkedPath(path, functionName, parameterName)
        // The mapping is lazy: resolve runs on each path only as the sequence is iterated. Unlike
        // list, the result keeps the delegate's order and is not sorted.
        return delegate.listRecursively(checkedPath, follow).map {
            resolve(it, StringTable.decodeString(7800))
        }
    }

    @Throws(IOException::class)
    override fun openReadOnly(path: FilePath): BufferedFileHandle {
        val parameterName = StringTable.decodeString(4536)
        val functionName = StringTable.decodeString(4537)
        val checkedPath = checkedPath(path, functionName, parameterName)
        // Only the incoming path is checked; the returned handle comes straight from the delegate
        // and is not wrapped.
        return delegate.openReadOnly(checkedPath)
    }

    @Throws(IOException::class)
    override fun openReadWrite(path: FilePath, function: Boolean, exclusive: Boolean): BufferedFileHandle {
        val parameterName = StringTable.decodeString(4538)
        val functionName = StringTable.decodeString(4539)
        val checkedPath = checkedPath(path, functionName, parameterName)
        // The function and exclusive flags reach the delegate unchanged; only the path is checked.
        return delegate.openReadWrite(checkedPath, function, exclusive)
    }

    @Throws(IOException::class)
    override fun source(path: FilePath): Source {
        val parameterName = StringTable.decodeString(4542)
        val functionName = StringTable.decodeString(4543)
        val checkedPath = checkedPath(path, functionName, parameterName)
        return delegate.source(checkedPath)
    }

    @Throws(IOException::class)
    override fun sink(path: FilePath, follow: Boolean): BufferSink {
        val parameterName = StringTable.decodeString(4540)
        val functionName = StringTable.decodeString(4541)
        val checkedPath = checkedPath(path, functionName, parameterName)
        // The follow flag is forwarded as given, and the delegate's sink is returned without any
        // path rewriting.
        return delegate.sink(checkedPath, follow)
    }

    @Throws(IOException::class)
    override fun appendingSink(path: FilePath, follow: Boolean): BufferSink {
        val parameterName = StringTable.decodeString(4509)
        val functionName = StringTable.decodeString(4510)
        val checkedPath = checkedPath(path, functionName, parameterName)
        return delegate.appendingSink(checkedPath, follow)
    }

    @Throws(IOException::class)
    override fun createDirectory(path: FilePath, follow: Boolean) {
        val parameterName = StringTable.decodeString(4516)
        val functionName = StringTable.decodeString(4517)
        val checkedPath = checkedPath(path, functionName, parameterName)
        delegate.createDirectory(checkedPath, follow)
    }

    @Throws(IOException::class)
    override fun atomicMove(path: FilePath, target: FilePath) {
        val sourceName = StringTable.decodeString(4511)
        val targetName = StringTable.decodeString(4512)
        val functionName = StringTable.decodeString(4513)
        val checkedSource = checkedPath(path, functionName, sourceName)
        val checkedTarget = checkedPath(target, functionName, targetName)
        delegate.atomicMove(checkedSource, checkedTarget)
    }

    @Throws(IOException::class)
    override fun delete(path: FilePath, follow: Boolean) {
        val parameterName = StringTable.decodeString(4521)
        val functionName = StringTable.decodeString(4522)
        val checkedPath = checkedPath(path, functionName, parameterName)
        delegate.delete(checkedPath, follow)
    }

    @Throws(IOException::class)
    override fun createSymlink(path: FilePath, target: FilePath) {
        val sourceName = StringTable.decodeString(4518)
        val targetName = StringTable.decodeString(4519)
        val functionName = StringTable.decodeString(4520)
        val checkedSource = checkedPath(path, functionName, sourceName)
        val checkedTarget = checkedPath(target, functionName, targetName)
        delegate.createSymlink(checkedSource, checkedTarget)
    }

    /**
     * Prints the subclass's simple name around the delegate's own toString, for example
     * "Name(delegateText)".
     */
    override fun toString(): String = "${this::class.simpleName}($delegate)"

    // Hooks for subclasses: rewrite paths returned by the delegate and paths passed to it.
    open fun resolve(path: FilePath, functionName: String): FilePath = path
    /**
     * By default the path passes through unchanged. An override that throws here stops the
     * operation before the delegate is touched.
     */
    open fun checkedPath(path: FilePath, functionName: String, parameterName: String): FilePath = path
}
