package app.ui

import kotlinx.coroutines.flow.Flow

/** Favourite label of an asset: collected into a presenter, or observed as a flow of states. */
interface Trades {
    suspend fun collectAssets(assetName: String, presenter: ListActions)

    fun hasAssetFlag(assetName: String): Flow<FavoriteToggleState>
}
