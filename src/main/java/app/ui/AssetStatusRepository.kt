package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class AssetStatusRepository(
    private val remoteSource: AssetApi
) : ActionInvoker {
    /**
     * onReset runs before the request starts, onCancel runs on any failure, and
     * createMutualFundNavigator runs once per emitted value.
     */
    override suspend fun invokeLegacy(id: String, presenter: ListActions) {
        remoteSource.addAssetToFavorite(id)
            .onStart {
                presenter.onReset()
            }
            .catch {
                presenter.onCancel()
            }
            .collect {
                presenter.onToggle(it.statusCode == 100)
            }
    }

    /**
     * DismissAction is emitted first. The result is true only when statusCode is 100, a null
     * response gives false, and any exception ends the flow with FavoriteToggleFailed.
     */
    override fun invokeFlow(label: String): Flow<FavoriteToggleState> {
        return flow<FavoriteToggleState> {
            emit(
                FavoriteFlag(
                    remoteSource.addAssetToFavoriteSuspend(label)
                        ?.statusCode == 100
                )
            )
        }.onStart {
            emit(DismissAction)
        }.catch {
            emit(FavoriteToggleFailed)
        }
    }
}
