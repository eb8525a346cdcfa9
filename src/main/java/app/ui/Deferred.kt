/*
 * Declares a Job that also produces a result of type T once it completes.
 */
package app.ui

import kotlinx.coroutines.Job
import kotlinx.coroutines.selects.SelectClause1

interface Deferred<out T> : Job {
    suspend fun await(): T

    val completionExceptionOrNull: Throwable?

    fun getCompleted(): T

    val onAwait: SelectClause1<T>
}
