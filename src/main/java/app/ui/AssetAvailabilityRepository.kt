/*
 * Removes an asset from favorites through AssetApi, either pushing lifecycle callbacks to a
 * ListActions presenter or exposing the outcome as a FavoriteToggleState flow.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

internal class AssetAvailabilityRepository(
    private val repository: AssetApi,
) : FavoriteRemovalRepository {
    override suspend fun updateAssets(label: String, presenter: ListActions) {
        repository.deleteAssetFromFavorite(label).onStart {
            presenter.onReset()
        }.catch {
            presenter.onCancel()
        }.collect(StatusCodeCollector<Unit>(presenter))
    }

    override fun observeAssets(label: String): Flow<FavoriteToggleState> =
        flow<FavoriteToggleState> {
            with(repository.deleteAssetFromFavoriteSuspend(label)) {
                // The flag is true when no result comes back or its statusCode differs from 100,
                // so only a status of exactly 100 yields false.
                emit(FavoriteFlag(this == null || statusCode != 100))
            }
        }.onStart {
            emit(DismissAction)
        }.catch {
            emit(FavoriteToggleFailed)
        }
}
