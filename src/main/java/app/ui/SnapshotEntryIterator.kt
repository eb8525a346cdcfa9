/*
 * Lazily yields a snapshot for each cache entry that can produce one. hasNext looks ahead and
 * stashes the snapshot, next hands it over, and remove deletes by its key, once per next.
 */
package app.ui

import java.io.IOException

class SnapshotEntryIterator internal constructor(
    private val owner: CacheOwner
) : MutableIterator<CacheEntry?> {
    /** Iterate over a defensive copy. */
    private val valueIterator: Iterator<DiskCacheEntry?>

    /** Snapshot to return from [next]; null until [hasNext] finds one. */
    private var nextEntry: CacheEntry? = null
    /** Snapshot last returned by [next], the one [remove] removes. */
    private var lastEntry: CacheEntry? = null

    init {
        // The copy is taken once, so later additions are never visited and remove can change the
        // owner mid-walk.
        val arrayListCopy: List<DiskCacheEntry?> =
            ArrayList(owner.entries().values)
        this.valueIterator = arrayListCopy.iterator()
    }

    override fun hasNext(): Boolean {
        if (nextEntry != null) return true

        // Under the owner's lock; once the owner is closed, hasNext returns false even with values
        // left.
        synchronized(owner) {
            if (owner.isClosed()) return false

            while (valueIterator.hasNext()) {
                val diskEntry: DiskCacheEntry? = valueIterator.next()
                // Null values and null snapshots are skipped, so one call may pass several values.
                if (diskEntry == null) continue

                val snapshot: CacheEntry? = diskEntry.snapshot()
                if (snapshot != null) {
                    nextEntry = snapshot
                    return true
                }
            }
        }

        return false
    }

    override fun next(): CacheEntry {
        if (!hasNext()) throw NoSuchElementException()
        lastEntry = nextEntry
        nextEntry = null
        return lastEntry!!
    }

    override fun remove() {
        checkNotNull(
            lastEntry,
            {
                StringTable.decodeString(
                    40531
                )
            })
        // An IOException is swallowed, and lastEntry is cleared either way, so a second remove
        // without next fails the check.
        try {
            owner.remove(lastEntry!!.key)
        } catch (ignored: IOException) {
        } finally {
            lastEntry = null
        }
    }
}
