package app.ui

/**
 * Lock type accepted by [synchronized].
 */
public typealias SynchronizedObject = Any

/**
 * The kotlin. qualifier is required, because an unqualified call here would resolve to this
 * function.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T> synchronized(lock: SynchronizedObject, block: () -> T): T =
  kotlin.synchronized(lock, block)
