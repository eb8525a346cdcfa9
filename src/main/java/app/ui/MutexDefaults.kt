/*
 * Static bridges that call Mutex tryLock, lock and unlock with the owner argument possibly
 * defaulted. Bit 0 of mask chooses the owner: set passes null, clear passes the given owner. A
 * non-null marker throws UnsupportedOperationException before the mutex is touched.
 */
package app.ui

import kotlinx.coroutines.sync.Mutex

// Default-argument helpers for Mutex calls; a non-null marker means a super call.
object MutexDefaults {
    @JvmStatic
    fun `tryLock$default`(mutex: Mutex, owner: Any?, mask: Int, marker: Any?): Boolean {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: tryLock")
        }
        // Only the lowest mask bit counts: mask 1 or 3 passes null, mask 0 or 2 passes owner.
        return mutex.tryLock(if ((mask and 1) != 0) null else owner)
    }

    @JvmStatic
    suspend fun `lock$default`(mutex: Mutex, owner: Any?, mask: Int, marker: Any?) {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: lock")
        }
        // Suspends until the lock is acquired for the chosen owner.
        mutex.lock(if ((mask and 1) != 0) null else owner)
    }

    @JvmStatic
    fun `unlock$default`(mutex: Mutex, owner: Any?, mask: Int, marker: Any?) {
        if (marker != null) {
            throw UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unlock")
        }
        // The library throws IllegalStateException if the mutex is unlocked or held by a different
        // owner.
        mutex.unlock(if ((mask and 1) != 0) null else owner)
    }

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "Mutex.onLock deprecated without replacement. For additional details please refer to #2794"
    )
    /**
     * Empty body; it exists only to carry the onLock deprecation annotation.
     */
    @JvmStatic
    fun `getOnLock$annotations`() {}
}
