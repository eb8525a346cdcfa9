package app.ui

import kotlinx.coroutines.CoroutineDispatcher

class PixRepository(
    private val remoteSource: AssetRemoteSource,
    private val dispatcher: CoroutineDispatcher,
) : ItemRepository {

    override suspend fun fetchItems(limitType: String?): CallResult<ApiError, List<Limit>> {
        val result = kotlinx.coroutines.withContext(dispatcher) {
            // Null or empty limitType fails with a Pix-related ApiError and never reaches the
            // remote source.
            if (limitType.isNullOrEmpty()) {
                Result3.failure<ApiError, List<Limit>>(ApiError(isPixRelated = true))
            } else {
                remoteSource.search(limitType)
            }
        }
        return result
    }

    override suspend fun fetchDetails(putPixBodyModel: SpendingLimit, token: String): CallResult<ApiError, PixKeyResponse> {
        // Both fetches switch to the injected dispatcher, so callers may invoke them from any
        // context.
        return kotlinx.coroutines.withContext(dispatcher) {
            remoteSource.fetchDetails(putPixBodyModel, token)
        }
    }

    companion object {
        init {
            StringTable.register(PixRepository::class.java, 1717)
        }
    }
}
