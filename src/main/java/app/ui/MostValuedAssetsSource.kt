package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Loads the most valued assets from [assetApi] as [SealedState]s: a [MostValuedState] with the
 * list, or [MostValuedErrorState] when the call fails or throws.
 */
class MostValuedAssetsSource(
    private val assetApi: AssetApi,
    private val featureConfig: FeatureConfig,
) {
    fun observe(): Flow<SealedState> = flow<SealedState> {
        // The sort values are the ones the paging source uses for the most valued label.
        when (val result = assetApi.loadMostValued(MOST_VALUED_SIZE, 0, 0, FallbackType.sort, UnknownState2.order)) {
            is SuccessResult -> emit(MostValuedState(result.value))
            else -> emit(MostValuedErrorState)
        }
    }.catch {
        emit(MostValuedErrorState)
    }.flowOn(Dispatchers.IO)

    private companion object {
        const val MOST_VALUED_SIZE = 6
    }
}
