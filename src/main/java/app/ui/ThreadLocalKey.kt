/*
 * Data class equality makes keys built on the same ThreadLocal compare equal.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadContextElement<*>>
