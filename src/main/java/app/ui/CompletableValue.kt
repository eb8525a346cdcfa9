/*
 * A Deferred whose result can be completed or failed from outside.
 */
package app.ui

import kotlinx.coroutines.Deferred

interface CompletableValue<T : Any> : Deferred<T> {
    fun complete(value: T): Boolean

    fun completeExceptionally(exception: Throwable): Boolean
}
