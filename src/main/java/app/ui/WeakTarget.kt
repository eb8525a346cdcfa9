package app.ui

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

/**
 * Holds an image request's target weakly and remembers the request, so that when the target is
 * collected the queue tells which request to cancel.
 */
class WeakTarget<T>(
    @JvmField val request: BitmapRequest<*>,
    referent: T,
    queue: ReferenceQueue<in T>?
) : WeakReference<T>(referent, queue)
