package app.ui

/**
 * The home showcases' data: the showcase keys, one showcase's content, the cached showcases and
 * the content config. [ShowcaseRepository] reads them from the API and the stored config.
 */
interface ShowcaseSource {
    suspend fun fetchKeys(): Result2<Exception, List<IdKind>>

    suspend fun fetchShowcases(request: RequestParams2): Result2<Exception, ConstantBase>

    suspend fun loadCachedShowcases(): CachedShowcases?

    suspend fun fetchConfig(): FormattedContent?
}
