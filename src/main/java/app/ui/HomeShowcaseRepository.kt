package app.ui

/**
 * The home showcases as the home screen reads them; [HomeShowcaseRepositoryImpl] runs each call on its
 * dispatcher.
 */
interface HomeShowcaseRepository {
    suspend fun fetchShowcases(showcasesRequest: RequestParams2): Result2<Exception, ConstantBase>

    fun observeAssets(): ValueFlow<FormattedContent?>

    suspend fun fetchAssets(): Result2<Exception, List<IdKind>>

    suspend fun fetchSummary(): CachedShowcases?
}
