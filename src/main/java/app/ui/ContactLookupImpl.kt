package app.ui

/**
 * Fetches the card overview of an account and maps it; no response gives NullBaseSingleton.
 */
class ContactLookupImpl(
    private val api: CardOverviewApi,
    private val executor: AsyncRunner,
    private val mapper: ResultMapper4
) : ContactLookup {
    override suspend fun lookupContact(query: String): Result2<out RestrictedBase, CardApiResponse> {
        val response = executor.run(api) { it.fetchOverview(query) }
        return response?.let { ResultFactory3.b(mapper.apply(it)) } ?: ResultFactory3.a(NullBaseSingleton)
    }
}
