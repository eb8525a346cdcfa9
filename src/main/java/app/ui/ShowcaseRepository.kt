/*
 * Fetches showcase data through the injected runner and API, wrapping results as success or
 * failure, and reads cached showcases as JSON from preferences. A cached copy with no entries is
 * reported as a handled exception and replaced by one read from the analytics tracker's store.
 * Configuration is parsed from another preference string.
 */
package app.ui

import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic

class ShowcaseRepository(
    private val remote: AsyncRunner,
    private val api: ShowcaseApi,
    private val preferences: PreferenceStore,
    private val nativeStore: AnalyticsTracker,
    private val gson: Gson,
) : ShowcaseSource {
    companion object {}

    /**
     * A null result from the runner becomes a failure carrying a fixed message.
     */
    override suspend fun fetchKeys(): CallResult<Exception, List<IdKind>> = remote.run(api) {
        it.fetchShowcaseKeys()
    }?.let { success(it) } ?: failure(
        Exception(StringTable.decodeString(24777))
    )

    override suspend fun fetchShowcases(
        request: ShowcasesRequest,
    ): CallResult<Exception, ConstantBase> = remote.run(api) {
        // The request's base kind selects one of three endpoints; any other kind gives null, so
        // the failure message is formatted with that base.
        val res: ConstantBase? = when (request.base) {
            IdKind.getFirstKind() -> {
                TermsSelection(it.fetchPagedItems(request.toMap())?.items.orEmpty())
            }
            IdKind.getSecondKind() -> {
                CandleList(it.fetchShowcaseList(request.toMap())?.showcases.orEmpty())
            }
            IdKind.getThirdKind() -> {
                ItemList(it.fetchItemPage(request.toMap())?.items.orEmpty())
            }
            else -> null
        }
        res
    }?.let { success(it) } ?: failure(
        Exception(StringTable.decodeString(24780).format(request.base))
    )


    private fun readCachedShowcases(): CachedShowcases? = gson.fromJson(
        preferences.getString(StringTable.decodeString(24774), StringTable.decodeString(24775)),
        CachedShowcases::class.java,
    )

    private fun readFallbackShowcases(): CachedShowcases? = gson.fromJson(
        nativeStore.getStringValue(StringTable.decodeString(24773)),
        CachedShowcases::class.java,
    )

    /**
     * Covers both a null parse and an empty entry list before falling back.
     */
    override suspend fun loadCachedShowcases(): CachedShowcases? = readCachedShowcases().let { res ->
        if (res?.entries.isNullOrEmpty()) {
            NewRelic.recordHandledException(Exception(StringTable.decodeString(24778)))
            readFallbackShowcases()
        } else res
    }

    override suspend fun fetchConfig(): FormattedContent? {
        return remote.run(preferences) {
            it.getString(StringTable.decodeString(49545), StringTable.decodeString(49546)).let {
                gson.fromJson(it, FormattedContent::class.java)
            }
        }
    }

}
