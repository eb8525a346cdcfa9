/*
 * Caches HTTP responses on disk through a CacheOwner, keyed by a string derived from the request
 * URL. Each entry holds two values, and value 0 holds metadata that CachedResponse reads back and
 * matches against the incoming request. Writes go through editor sessions: putResponse hands its
 * editor to a ManagedResource, and update rewrites the metadata of an existing snapshot. Hit, miss
 * and request counters are changed and read under the instance lock.
 */
package app.ui

import java.io.Closeable
import java.io.File
import java.io.Flushable
import java.io.IOException
import okhttp3.HttpUrl

class DiskCache(
    directory: File,
    maxSize: Long,
    fileSystem: FileSystem,
) : Closeable, Flushable {
    val cache = CacheOwner(fileSystem, directory, VERSION, ENTRY_COUNT, maxSize, TaskQueue.Shared)

    var writeAbortCount = 0

    var requestCount = 0

    private var hitCount = 0
    private var missCount = 0
    private var writeCount = 0

    constructor(directory: File, maxSize: Long) : this(directory, maxSize, FileSystem.DEFAULT)

    val isClosed: Boolean
        get() = cache.isClosed

    /**
     * Returns null on a missing entry, on any IOException while reading, or when the stored
     * metadata does not match the request.
     */
    fun getResponse(request: HttpRequest): Response3? {
        val key = keyFor(request.url)
        val snapshot: CacheEntry =
            try {
                cache[key] ?: return null
            } catch (_: IOException) {
                return null
            }

        val entry: CachedResponse =
            try {
                CachedResponse(snapshot.getSource(ENTRY_METADATA))
            } catch (_: IOException) {
                // The snapshot is already open at this point, so it is closed before giving up so
                // it does not leak.
                snapshot.closeQuietly()
                return null
            }

        val response = entry.response(snapshot)

        if (!entry.matches(request, response)) {
            response.body?.closeQuietly()
            return null
        }

        return response
    }

    fun putResponse(response: Response3): StreamHolder? {
        val requestMethod = response.request.method
        // Methods in this group never get cached: any entry for the URL is removed, removal
        // failures are ignored, and null is returned.
        if (StatusChecker2.isFirstGroup(requestMethod)) {
            try {
                remove(response.request)
            } catch (_: IOException) {
            }
            return null
        }
        // Only the one method decoded here is cached; every other method returns null without
        // writing.
        if (requestMethod != StringTable.decodeString(53856)) {
            return null
        }
        if (response.hasVaryAll()) {
            return null
        }

        val entry = CachedResponse(response)
        var editor: EditorSession? = null
        try {
            // A null editor means CacheOwner gave no edit for this key, so nothing is written;
            // otherwise the metadata is written and the ManagedResource receives the open editor.
            editor = cache.edit(keyFor(response.request.url)) ?: return null
            entry.write(editor)
            return ManagedResource(this, editor)
        } catch (_: IOException) {
            abortEditor(editor)
            return null
        }
    }

    @Throws(IOException::class)
    fun remove(request: HttpRequest) {
        cache.remove(keyFor(request.url))
    }

    fun update(
        cached: Response3,
        network: Response3,
    ) {
        val entry = CachedResponse(network)
        // The cached response must carry a CachedResponseBody; a null body throws
        // NullPointerException and any other body type fails the cast.
        val snapshot = (cached.body ?: throw NullPointerException(StringTable.decodeString(53861))).let { it as CachedResponseBody }.response
        var editor: EditorSession? = null
        try {
            // A null editor from the snapshot leaves the old entry unchanged.
            editor = snapshot.edit() ?: return // Give up.
            entry.write(editor)
            editor.commit()
        } catch (_: IOException) {
            abortEditor(editor)
        }
    }

    /**
     * Accepts null and swallows IOException, so the catch blocks in putResponse and update can
     * call it without a second failure.
     */
    private fun abortEditor(editor: EditorSession?) {
        if (editor != null) {
            try {
                editor.abort()
            } catch (_: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    fun initialize() {
        cache.initialize()
    }

    @Throws(IOException::class)
    fun delete() {
        cache.delete()
    }

    /** Deletes all values stored in the cache.  */
    @Throws(IOException::class)
    fun evictAll() {
        cache.evictAll()
    }

    @Throws(IOException::class)
    fun keyIterator(): MutableIterator<String> = KeyIterator(this)

    @Synchronized
    fun getRequestCountLocked(): Int = requestCount

    @Synchronized
    fun getWriteAbortCountLocked(): Int = writeAbortCount

    @Throws(IOException::class)
    fun getSize(): Long = cache.size()

    fun getMaxSize(): Long = cache.maxSize()

    fun getDirectory(): File = cache.directory()

    @Deprecated(message = "moved to val", ReplaceWith("directory"), DeprecationLevel.ERROR)
    fun getDirectoryLegacy(): File = cache.directory()

    /**
     * Each call counts one request; a non-null first value counts a hit, else a non-null second
     * value counts a miss, and both null counts neither. Example: first null and second set gives
     * requests +1 and misses +1.
     */
    @Synchronized
    fun recordStats(stats: ConfigPair) {
        requestCount++
        when {
            stats.getFirst() != null -> {
                hitCount++
            }
            stats.getSecond() != null -> {
                missCount++
            }
        }
    }

    @Synchronized
    fun recordMiss() {
        missCount++
    }

    @Synchronized
    fun getHitCount(): Int = hitCount

    @Synchronized
    fun getMissCount(): Int = missCount

    @Synchronized
    fun getWriteCount(): Int = writeCount

    @Throws(IOException::class)
    override fun flush() {
        cache.flush()
    }

    @Throws(IOException::class)
    override fun close() {
        cache.close()
    }

    companion object {
        private const val VERSION = 201105
        private const val ENTRY_METADATA = 0
        private const val ENTRY_COUNT = 2

        init {
            StringTable.registerClass(DiskCache::class.java, 1331)
        }

        /**
         * Only the URL feeds the key, so requests with the same URL share one entry whatever their
         * method or headers.
         */
        @JvmStatic
        fun keyFor(url: HttpUrl): String {
            return HttpCacheUtils.md5Hex(url)
        }
    }
}
