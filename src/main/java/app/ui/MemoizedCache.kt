/*
 * Memoizes converter results per key over one fixed source, without locks. Each write publishes a
 * new immutable map through compare-and-set.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReference

class MemoizedCache<F, K : Converter2<in F, out R>, R>(val source: F) {

    private val cache = AtomicReference<Map<K, R>>(mapOf())

    fun get3(sx: K): R {
        val current = cache.get()
        val cached = current[sx]
        // A null result is never stored as cached, so a key that converts to null is converted
        // again on each call.
        if (cached == null) {
            // The conversion runs outside the retry loop, so concurrent callers may each convert
            // the same key. Only the first value stored is kept and returned to all of them.
            val res = sx.convert(source)
            while (true) {
                val oldMap = cache.get()
                val v = oldMap[sx]
                // Another thread stored this key first, so its value is returned and the local
                // result is discarded.
                if (v != null) {
                    return v
                }
                // Copy-on-write: readers holding the old map never see it change.
                val newMap = oldMap + (sx to res)
                if (cache.compareAndSet(oldMap, newMap)) {
                    break
                }
            }
            return res
        } else {
            return cached
        }
    }
}
