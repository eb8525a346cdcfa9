/*
 * Callable that, while holding the cache's monitor, trims the cache to its size limit and, when
 * needsRebuild reports true, rewrites the journal and clears the redundant-operation counter.
 */
package app.ui;

import java.util.concurrent.Callable;

public class FlushTask implements Callable<Void> {
    final DiskCache cache;

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        synchronized (this.cache) {
            // With no journal writer there is nothing to trim or rewrite, so the call returns at
            // once.
            if (this.cache.journalWriter == null) {
                return null;
            }
            this.cache.trimToSize();
            if (this.cache.needsRebuild()) {
                this.cache.rebuildJournal();
                // The counter is cleared only after a rebuild, so the next needsRebuild check
                // counts from zero.
                this.cache.redundantOpCount = 0;
            }
            return null;
        }
    }

    FlushTask(DiskCache diskCache) {
        this.cache = diskCache;
    }
}
