package app.ui

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path.Companion.toPath

/**
 * Parsing, resolving and root detection for FilePath, handed on to okio's Path, which reads
 * '/' and '\' separators, drive letters and UNC roots the same way.
 */
internal object PathSupport {
    private val SLASH = "/".encodeUtf8()
    private val BACKSLASH = "\\".encodeUtf8()
    private val DOT = ".".encodeUtf8()
    private val DOT_DOT = "..".encodeUtf8()

    fun slash(): ByteString = SLASH

    fun backslash(): ByteString = BACKSLASH

    fun dot(): ByteString = DOT

    fun dotDot(): ByteString = DOT_DOT

    /** The separator bytes for "/" or "\"; any other separator is refused. */
    fun separatorBytes(separator: String): ByteString = when (separator) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $separator")
    }

    /** The first separator kind that path uses, or null when it has none. */
    fun separatorOf(path: FilePath): ByteString? = when {
        path.bytes.indexOf(SLASH) != -1 -> SLASH
        path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
        else -> null
    }

    fun lastSlashIndex(path: FilePath): Int =
        maxOf(path.bytes.lastIndexOf(SLASH), path.bytes.lastIndexOf(BACKSLASH))

    fun endsWithDotDot(path: FilePath): Boolean {
        val bytes = path.bytes
        if (!bytes.endsWith(DOT_DOT)) return false
        if (bytes.size == 2) return true
        val before = bytes[bytes.size - 3]
        return before == '/'.code.toByte() || before == '\\'.code.toByte()
    }

    /** The length of the root prefix, such as "/", "C:\" or "\\server", or -1 for a relative path. */
    fun rootLength(path: FilePath): Int =
        path.toString().toPath().root?.toString()?.encodeUtf8()?.size ?: -1

    /** Takes every byte of buffer as a path, normalizing ".." segments when normalize is true. */
    fun fromBuffer(buffer: Buffer2, normalize: Boolean): FilePath =
        FilePath(buffer.readUtf8().toPath(normalize).toString().encodeUtf8())

    fun resolve(parent: FilePath, child: FilePath, normalize: Boolean): FilePath =
        FilePath(parent.toString().toPath().resolve(child.toString().toPath(), normalize).toString().encodeUtf8())
}
