/*
 * Loads the country configuration from a fetcher on the given dispatcher. It wraps the result in a
 * CallResult, so callers get success or failure instead of null.
 */
package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteCountryConfigSource(
    private val source: DataFetcher,
    private val context: CoroutineDispatcher
) : CountryConfigSource {

    /**
     * The fetch runs inside withContext, so it runs on the injected dispatcher, not the caller's.
     */
    override suspend fun loadResult(): CallResult<out Exception, CountryConfig> =
        withContext(context)
        {
            val dto = source.fetch()
            // A null result from the fetcher becomes a failure carrying a new Exception.
            dto?.let(
                CallResultFactory::success
            ) ?: CallResultFactory.failure(
                Exception(StringTable.decodeString(12691))
            )
        }

    companion object
    {

        private val stringKey: String? = null
        init
        {
            StringTable.decodeString(RemoteCountryConfigSource::class.java, 778)
        }
    }
}
