package app.ui

import kotlin.coroutines.CoroutineContext

/**
 * Data class, so keys wrapping the same ThreadLocal are equal for context lookup.
 */
internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalValue<*>>
