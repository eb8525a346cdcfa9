/*
 * Fetches portfolio amounts through AsyncRunner and wraps a non-null portfolio in a success
 * outcome.
 */
package app.ui

class SafeRequest(
    private val remote: AsyncRunner,
    private val request: PortfolioApi
) : InfoSource {

    /**
     * A null from run becomes an error outcome instead.
     */
    override suspend fun execute(): CallResult<Exception, EquityAmounts> = remote.run(
        request
    ) { request ->
        request.getPortfolio()?.let { OutcomeFactory.success(it) }
    } ?: OutcomeFactory.error(Exception(StringTable.decodeString(48573)))

    companion object {
        private val TAG: String? = null

        init {
            StringTable.register(SafeRequest::class.java, 1251)
        }
    }
}
