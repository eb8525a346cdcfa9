package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * The home showcases as the home screen reads them; [ShowcaseRepository2] runs each call on its
 * dispatcher.
 */
interface OrderRepository2 {
    suspend fun fetchShowcases(showcasesRequest: RequestParams2): Result2<Exception, ConstantBase>

    fun observeAssets(): Flow<FormattedContent?>

    suspend fun fetchAssets(): Result2<Exception, List<IdKind>>

    suspend fun fetchSummary(): CachedShowcases?
}
