/*
 * Immutable holder of entry count, central-directory offset and comment byte count.
 */
package app.ui

class ZipEndRecord internal constructor(
    val entryCount: Long,
    val centralDirectoryOffset: Long,
    val commentByteCount: Int
)
