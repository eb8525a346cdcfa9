package app.ui

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * One cache entry holding valueCount clean and dirty file pairs, with their lengths.
 */
class DiskCacheEntry internal constructor(internal val cache: CacheOwner, val key: String) {

        /** Lengths of this entry's files. */
        val lengths = LongArray(cache.valueCount())

        val cleanFiles = mutableListOf<File>()
        val dirtyFiles = mutableListOf<File>()

        /** Snapshots are only returned for readable entries. */
        var readable = false

        /**
         * While set and the cache is not read-only, snapshot returns null.
         */
        var zombie = false

        /** The ongoing edit or null if this entry is not being edited.  */
        var currentEditor: EditorSession? = null

        /** Number of tracked sources opened through [newSource]. */
        var openSourceCount = 0

        /** The sequence number handed to snapshots of this entry.  */
        var sequenceNumber = 0L

    init {
            // Reuse one builder for all file names.
            val fileBuilder = StringBuilder(key).append('.')
            // For key "abc" and two values: clean files "abc.0" and "abc.1"; each dirty name adds
            // a fixed suffix.
            val truncateTo = fileBuilder.length
            for (i in 0 until cache.valueCount()) {
                fileBuilder.append(i)
                cleanFiles.add(File(cache.directory(), fileBuilder.toString()))
                fileBuilder.append(StringTable.decodeString(30955))
                dirtyFiles.add(File(cache.directory(), fileBuilder.toString()))
                // Cut back to "key." so the next index starts from a clean prefix.
                fileBuilder.setLength(truncateTo)
            }
        }

        /** Set lengths using decimal numbers like "10123".  */
        @Throws(IOException::class)
        fun setLengths(strings: List<String>) {
            // A count other than valueCount fails with IOException naming the strings.
            if (strings.size != cache.valueCount()) {
                invalidLengths(strings)
            }

            try {
                for (i in strings.indices) {
                    // Earlier slots stay overwritten if a later string fails to parse.
                    lengths[i] = strings[i].toLong()
                }
            } catch (_: NumberFormatException) {
                invalidLengths(strings)
            }
        }

        /** Append space-prefixed lengths to `writer`.  */
        @Throws(IOException::class)
        fun writeLengths(writer: ByteSink) {
            for (length in lengths) {
                writer.writeByte(' '.code).writeDecimalLong(length)
            }
        }

        @Throws(IOException::class)
        private fun invalidLengths(strings: List<String>): Nothing {
            throw IOException(StringTable.decodeString(30956) + strings)
        }

        /**
         * Returns a snapshot of this entry with all of its sources opened eagerly, or null if the
         * entry can't be read.
         */
        fun snapshot(): CacheEntry? {
            // The caller must hold the cache's lock.
            if (assertionsEnabled && !Thread.holdsLock(cache)) {
                throw AssertionError(
                    StringTable.decodeString(30958) + Thread.currentThread().name +
                        StringTable.decodeString(30959) + cache
                )
            }

            // Entries not yet readable never yield a snapshot.
            if (!readable) return null
            // Outside read-only mode, an entry being edited or marked zombie is hidden.
            if (!isReadOnly(cache) && (currentEditor != null || zombie)) {
                return null
            }

            val sources = mutableListOf<Source>()
            // The clone keeps the snapshot's lengths fixed if setLengths runs later.
            val lengths = lengths.clone() // Defensive copy.
            try {
                // Every source is opened before returning, so a missing file fails here rather
                // than on read.
                repeat(cache.valueCount()) { i ->
                    sources += newSource(i)
                }
                return CacheEntry(cache, key, sequenceNumber, sources, lengths)
            } catch (_: FileNotFoundException) {
                // A clean file is missing: close what was opened.
                for (source in sources) {
                    source.closeQuietly()
                }
                // The entry is no longer valid, so remove it.
                try {
                    // Failure to remove is ignored; the caller still gets null.
                    cache.removeEntry(this)
                } catch (_: IOException) {
                }
                return null
            }
        }

        @Throws(FileNotFoundException::class)
        private fun newSource(index: Int): Source {
            val source = cache.fileSystem().source(cleanFiles[index])
            if (isReadOnly(cache)) return source // Sources aren't tracked in read-only mode.

            // Only tracked sources count, so openSourceCount stays zero in read-only mode.
            openSourceCount++
            return CacheEntrySource(source, cache, this)
        }
    }
