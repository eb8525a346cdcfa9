/*
 * Finds the resource roots a ClassLoader can see and pairs each with a file system that can read
 * it. findResourceEntries asks the loader for two resource names. File-protocol URLs become the
 * local file system with their own path. Archive URLs are opened as a filtered archive paired with
 * defaultLocation. URLs of neither form are dropped.
 */
package app.ui

import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections

object ResourceScanner {
    val defaultLocation: FilePath
        get() = ClassLoaderFileSystem.root

    /**
     * Removes rootPrefix from this path's text and turns backslashes into forward slashes. It then
     * resolves the remainder under defaultLocation.
     */
    fun FilePath.toRelativePath(rootPrefix: FilePath): FilePath =
        defaultLocation.resolve(toString().removePrefix(rootPrefix.toString()).replace('\\', '/'))

    fun findResourceEntries(loader: ClassLoader): List<Pair<VirtualFileSystem, FilePath>> {
        val dirEntries = Collections.list(loader.getResources(StringPool.decodeBytes(45961)))
            .mapNotNull { it.parseFileUrl() }
        val jarEntries = Collections.list(loader.getResources(StringPool.decodeBytes(45965)))
            .mapNotNull { it.parseJarEntry() }
        return dirEntries + jarEntries
    }

    fun URL.parseFileUrl(): Pair<VirtualFileSystem, FilePath>? {
        if (protocol != StringPool.decodeBytes(45968)) return null
        return VirtualFileSystem.local to FilePath.fromFile(File(this.toURI()))
    }

    fun URL.parseJarEntry(): Pair<VirtualFileSystem, FilePath>? {
        val path = toString()
        if (!path.startsWith(StringPool.decodeBytes(45971))
        ) return null
        val bangIdx = path.lastIndexOf(StringPool.decodeBytes(45972))
        if (bangIdx == -1) return null
        // Takes the text from index 4 up to, but not including, the last separator match. That
        // text is parsed as a file URI naming the archive.
        val urlStr = path.substring(4, bangIdx)
        val jarPath = File(URI.create(urlStr))

        val archive = openArchive(
            FilePath.fromFile(jarPath),
            VirtualFileSystem.local
        ) { entry: ArchiveEntry -> entry.path.isIncluded() }

        return archive to defaultLocation
    }

    // Entries whose name ends with the excluded suffix are left out of the archive view.
    private fun FilePath.isIncluded(): Boolean =
        !this.name.endsWith(StringPool.decodeBytes(45957),
            ignoreCase = true
        )
}
