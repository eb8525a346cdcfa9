/*
 * Mutex whose lock, unlock and ownership checks each take an owner object.
 */
package app.ui

interface OwnerMutex {
    val isLocked: Boolean
    val onLock: SelectRegistry<Any, OwnerMutex>

    suspend fun lock(owner: Any)
    fun tryLock(owner: Any): Boolean
    fun unlock(owner: Any)
    fun holdsLock(owner: Any): Boolean
}
