package app.ui

/**
 * The home showcases' data: the showcase keys, one showcase's content, the cached showcases and
 * the content config. [ShowcaseRepository] reads them from the API and the stored config.
 */
interface ShowcaseSource {
    suspend fun fetchKeys(): CallResult<Exception, List<IdKind>>

    suspend fun fetchShowcases(request: ShowcasesRequest): CallResult<Exception, ConstantBase>

    suspend fun loadCachedShowcases(): CachedShowcases?

    suspend fun fetchConfig(): FormattedContent?
}
