/*
 * Observes and updates FavoriteToggleState keyed by a query string.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

interface FavoriteRemovalRepository {
    fun observeAssets(query: String): Flow<FavoriteToggleState>
    suspend fun updateAssets(query: String, actions: ListActions)
}
