/*
 * Caches, per exception class, a function that builds a new throwable from an existing one,
 * creating each function on its first request.
 */
package app.ui

import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

private object ExceptionConstructorCache : ExceptionMapper() {

    private val exceptionCtors = WeakHashMap<Class<out Throwable>, (Throwable) -> Throwable?>()
    private val cacheLock = ReentrantReadWriteLock()

    override fun get(key: Class<out Throwable>): (Throwable) -> Throwable? {
        cacheLock.read {
            exceptionCtors[key]
        }?.let { return it }

        // On a miss, getOrPut under the write lock checks again, so concurrent misses build only
        // one constructor.
        return cacheLock.write {
            exceptionCtors.getOrPut(key) {
                ExceptionFactory.createConstructor(key)
            }
        }
    }
}
