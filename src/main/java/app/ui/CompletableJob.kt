package app.ui

import kotlinx.coroutines.Job

/**
 * A job that can be completed imperatively using [complete] or [completeExceptionally].
 */
interface CompletableJob : Job {
    /**
     * Same name as kotlinx.coroutines.CompletableJob but a separate type; imports decide which is
     * used.
     */
    public fun complete(): Boolean

    public fun completeExceptionally(exception: Throwable): Boolean
}
