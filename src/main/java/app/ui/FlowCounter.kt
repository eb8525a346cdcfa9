/*
 * Counts the elements of a Flow, either all of them or only matching ones.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.count

object FlowCounter {
    suspend fun <T> count(
        flow: Flow<T>
    ) = flow.count()

    /**
     * Only elements for which function returns true are counted.
     */
    suspend fun <T> count(
        flow: Flow<T>,
        function: suspend (T) -> Boolean
    ) = flow.count { function(it) }
}
