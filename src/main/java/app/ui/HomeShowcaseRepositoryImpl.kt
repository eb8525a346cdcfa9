package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class HomeShowcaseRepositoryImpl(private val api: ShowcaseSource, private val dispatcher: CoroutineDispatcher = AppDispatchers.IO) :
    HomeShowcaseRepository {

    override suspend fun fetchShowcases(showcasesRequest: ShowcasesRequest): CallResult<Exception, ConstantBase> =
        withContext(dispatcher) {
            api.fetchShowcases(showcasesRequest)
        }

    /**
     * This is a cold flow, so fetchConfig runs again for each collector. flowOn moves that call
     * onto dispatcher.
     */
    override fun observeAssets(): Flow<FormattedContent?> = flow {
        val result = api.fetchConfig()
        emit(result)
    }.flowOn(dispatcher)


    override suspend fun fetchAssets(): CallResult<Exception, List<IdKind>> =
        withContext(dispatcher) {
            api.fetchKeys()
        }

    /**
     * Unlike the other calls, this one runs in the caller's context rather than on dispatcher.
     */
    override suspend fun fetchSummary(): CachedShowcases? = api.loadCachedShowcases()

    companion object {
        init {
            StringTable.decodeString(HomeShowcaseRepositoryImpl::class.java, 367)
        }
    }
}
