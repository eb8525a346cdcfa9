package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * The home showcases as the home screen reads them; [HomeShowcaseRepositoryImpl] runs each call on its
 * dispatcher.
 */
interface HomeShowcaseRepository {
    suspend fun fetchShowcases(showcasesRequest: ShowcasesRequest): CallResult<Exception, ConstantBase>

    fun observeAssets(): Flow<FormattedContent?>

    suspend fun fetchAssets(): CallResult<Exception, List<IdKind>>

    suspend fun fetchSummary(): CachedShowcases?
}
