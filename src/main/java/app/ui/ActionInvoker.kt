/*
 * Runs a named action, either as a flow of favorite toggle states or through the deprecated
 * listener call.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface ActionInvoker {
    fun invokeFlow(action: String): Flow<FavoriteToggleState>

    @Deprecated("Replace with invokeFlow")
    suspend fun invokeLegacy(action: String, listener: ListActions)
}
