package app.ui

import java.io.File
import java.nio.file.Path
import java.nio.file.Paths
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import okio.ByteString

/** A file system path held as its UTF-8 bytes. */
class FilePath(val bytes: ByteString) : Comparable<FilePath> {

    /**
     * The resolveFile overloads never normalize the result, and a String or ByteString child is
     * parsed without normalizing.
     */
    fun resolveFile(child: FilePath): FilePath = PathSupport.resolve(this, child, false)

    fun resolveFile(child: String): FilePath =
        PathSupport.resolve(this, PathSupport.fromBuffer(Buffer2().writeUtf8(child), false), false)

    fun resolveFile(child: ByteString): FilePath =
        PathSupport.resolve(this, PathSupport.fromBuffer(Buffer2().write(child), false), false)

    /**
     * Returns the path that leads from `other` to `this`. For example, "/a/b/c" relative to "/a/d"
     * shares one segment, so the buffer holds "../b/c/" before it is parsed.
     */
    fun relativize(other: FilePath): FilePath {
        // Paths with different roots, or one rooted and one not, throw IllegalArgumentException.
        val sameRoot = root() == other.root()
        val messageInfix = StringTable.decodeString(23780)
        require(sameRoot) { "${StringTable.decodeString(23783)}$this$messageInfix$other" }

        val thisSegments = segmentsBytes()
        val otherSegments = other.segmentsBytes()
        // The common prefix is counted in whole segments, compared as raw bytes.
        val sharedSize = minOf(thisSegments.size, otherSegments.size)
        var commonPrefixSize = 0
        for (i in 0 until sharedSize) {
            if (thisSegments[i] != otherSegments[i]) break
            commonPrefixSize++
        }

        // When one path's segments are a prefix of the other's but the byte lengths differ, as
        // with "/a/b" against "/a", the else branch runs and gives "b/".
        return when {
            // Paths identical.
            commonPrefixSize == sharedSize && bytes.size == other.bytes.size ->
                StringTable.decodeString(23781).toFilePath()

            else -> {
                // The part of `other` after the common prefix may not step up a directory.
                require(
                    otherSegments.subList(commonPrefixSize, otherSegments.size)
                        .indexOf(PathSupport.dotDot()) == -1
                ) {
                    "${StringTable.decodeString(23782)}$this$messageInfix$other"
                }

                val buffer = Buffer2()
                // Uses the separator found in `other`, then the one in `this`, and only then the
                // platform separator.
                val slash = PathSupport.separatorOf(other)
                    ?: PathSupport.separatorOf(this)
                    ?: PathSupport.separatorBytes(separator)

                // One step up for each segment of `other` after the common prefix.
                for (i in commonPrefixSize until otherSegments.size) {
                    buffer.write(PathSupport.dotDot())
                    buffer.write(slash)
                }

                // The segments of `this` after the common prefix.
                for (i in commonPrefixSize until thisSegments.size) {
                    buffer.write(thisSegments[i])
                    buffer.write(slash)
                }

                PathSupport.fromBuffer(buffer, false)
            }
        }
    }

    /** Returns this path in normalized form. */
    fun normalize(): FilePath = toString().toFilePath(true)

    /**
     * Resolves [child] against this path.
     *
     * @param normalize true to also [normalize] the result.
     */
    fun resolve(child: FilePath, normalize: Boolean = false): FilePath =
        PathSupport.resolve(this, child, normalize)

    /**
     * Resolves [child] against this path.
     *
     * @param normalize true to also [normalize] the result.
     */
    fun resolve(child: String, normalize: Boolean = false): FilePath =
        PathSupport.resolve(this, PathSupport.fromBuffer(Buffer2().writeUtf8(child), false), normalize)

    /**
     * Resolves [child] against this path.
     *
     * @param normalize true to also [normalize] the result.
     */
    fun resolve(child: ByteString, normalize: Boolean = false): FilePath =
        PathSupport.resolve(this, PathSupport.fromBuffer(Buffer2().write(child), false), normalize)

    fun toFile(): File = File(toString())

    fun toNioPath(): Path = Paths.get(toString())

    /** Returns the root prefix of this path, or null if this path has no root. */
    fun root(): FilePath? {
        val rootLength = PathSupport.rootLength(this)
        if (rootLength == -1) {
            return null
        }

        return FilePath(bytes.substring(0, rootLength))
    }

    /** Returns the non-root segments of this path as UTF-8 strings. */
    fun segments(): List<String> {
        return segmentsBytes().map { it.utf8() }
    }

    /**
     * Returns the non-root segments of this path. Both '/' and '\' separate segments.
     */
    fun segmentsBytes(): List<ByteString> {
        // Skip the root so that no segment contains part of it.
        val result = mutableListOf<ByteString>()
        // A relative path starts at byte 0, and a backslash right after the root is skipped.
        var segmentStart = PathSupport.rootLength(this)
        if (segmentStart == -1) {
            segmentStart = 0
        } else if (segmentStart < bytes.size && bytes[segmentStart] == '\\'.code.toByte()) {
            segmentStart++
        }

        var i = segmentStart
        // Both '/' and '\' split segments, and separators next to each other keep an empty
        // segment: "a//b" gives "a", "", "b".
        while (i < bytes.size) {
            if (bytes[i] == '/'.code.toByte() || bytes[i] == '\\'.code.toByte()) {
                result.add(bytes.substring(segmentStart, i))
                segmentStart = i + 1
            }
            i++
        }

        // A trailing separator adds no empty last segment.
        if (segmentStart < bytes.size) {
            result.add(bytes.substring(segmentStart, bytes.size))
        }

        return result
    }

    /** Returns true if this path has a root. */
    val isAbsolute: Boolean
        get() = PathSupport.rootLength(this) != -1

    /** Returns true if this path has no root. */
    val isRelative: Boolean
        get() = !isAbsolute

    /**
     * Returns the drive letter of paths like `c:` or `c:\windows`, or null if this path contains
     * a '/' or does not start with a letter followed by ':'.
     */
    fun volumeLetter(): Char? {
        // Any '/' rules out a drive letter, while backslashes are allowed.
        if (bytes.indexOf(PathSupport.slash()) != -1) return null
        if (bytes.size < 2 || bytes[1] != ':'.code.toByte()) return null

        // A negative byte turns into a char outside both ranges, so it returns null.
        val c = bytes[0].toInt().toChar()
        if (c in 'a'..'z') return c
        if (c in 'A'..'Z') return c
        return null
    }

    /**
     * Returns the last segment of this path, without separators or a drive letter.
     */
    fun name(): String {
        return nameBytes().utf8()
    }

    fun nameBytes(): ByteString {
        val lastSlash = PathSupport.lastSlashIndex(this)
        return when {
            lastSlash != -1 -> {
                val firstNamePos = lastSlash + 1 // Skip over the slash.
                bytes.substring(firstNamePos)
            }
            volumeLetter() != null && bytes.size == 2 -> {
                // The path is only a drive letter.
                ByteString.EMPTY
            }
            else -> {
                // The path only consists of a name.
                bytes
            }
        }
    }

    /**
     * Returns this path without its last segment, or null if there is nothing left to remove.
     */
    fun parent(): FilePath? {
        // ".", "/", "\" and paths ending in ".." have no parent.
        if (bytes == PathSupport.dot() ||
            bytes == PathSupport.slash() ||
            bytes == PathSupport.backslash() ||
            PathSupport.endsWithDotDot(this)
        ) {
            return null
        }

        val lastSlash = PathSupport.lastSlashIndex(this)
        return when {
            // "C:\foo" gives "C:\", while "C:\" alone has no parent.
            lastSlash == 2 && volumeLetter() != null -> {
                // Drive letter root like "C:\".
                if (bytes.size == 3) null else FilePath(bytes.substring(endIndex = 3))
            }
            // A path starting with a backslash whose last separator is at index 1 has no parent.
            lastSlash == 1 && bytes.startsWith(PathSupport.backslash()) -> {
                null
            }
            lastSlash == -1 && volumeLetter() != null -> {
                // Relative path with a drive letter like "C:foo".
                if (bytes.size == 2) null else FilePath(bytes.substring(endIndex = 2))
            }
            lastSlash == -1 -> {
                // A single name: its parent is the current directory.
                FilePath(PathSupport.dot())
            }
            lastSlash == 0 -> {
                // Directly below a root like "/".
                FilePath(bytes.substring(endIndex = 1))
            }
            else -> {
                // Keeps the bytes before the last separator.
                FilePath(bytes.substring(endIndex = lastSlash))
            }
        }
    }

    /**
     * A relative path has a rootLength of -1, which never equals the size, so it is never a root.
     */
    val isRoot: Boolean
        get() = PathSupport.rootLength(this) == bytes.size

    /**
     * Orders by raw bytes, which agrees with equals. "a/b" and "a\b" are neither equal nor
     * adjacent, because nothing here normalizes separators.
     */
    override fun compareTo(other: FilePath): Int {
        return bytes.compareTo(other.bytes)
    }

    override fun equals(other: Any?): Boolean {
        return other is FilePath && other.bytes == bytes
    }

    override fun hashCode(): Int {
        return bytes.hashCode()
    }

    override fun toString(): String {
        return bytes.utf8()
    }

    companion object {
        @JvmField
        val separator: String = File.separator

        @JvmStatic
        @JvmOverloads
        fun File.toFilePath(normalize: Boolean = false): FilePath = toString().toFilePath(normalize)

        @JvmStatic
        @JvmOverloads
        fun Path.toFilePath(normalize: Boolean = false): FilePath = toString().toFilePath(normalize)

        @JvmStatic
        @JvmOverloads
        fun String.toFilePath(normalize: Boolean = false): FilePath =
            PathSupport.fromBuffer(Buffer2().writeUtf8(this), normalize)
    }
}
