package app.ui

/**
 * Fetches the card overview of an account and maps it; no response gives NullBaseSingleton.
 */
class ContactLookupImpl(
    private val api: CardOverviewApi,
    private val executor: AsyncRunner,
    private val mapper: OverviewResponseMapper
) : ContactLookup {
    override suspend fun lookupContact(query: String): CallResult<out RestrictedBase, CardApiResponse> {
        val response = executor.run(api) { it.fetchOverview(query) }
        return response?.let { CallResultFactory.b(mapper.apply(it)) } ?: CallResultFactory.a(NullBaseSingleton)
    }
}
