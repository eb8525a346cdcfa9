/*
 * Fetches a portfolio. It signs a fixed query, then gives the repository to the runner, whose
 * block sends the signature's id and mac along with both include flags.
 */
package app.ui

import br.com.evlavan.model.portfolio.PortfolioResponse

class PortfolioFetcher(
    private val api: WalletRepository,
    private val authProvider: LegacyRequestSigner,
    private val runner: AsyncRunner
) {

    suspend fun fetchPortfolio(
        includeAssets: Boolean,
        includeOrders: Boolean
    ): PortfolioResponse {
        // Signing happens before runner.run, so it is not inside the block the runner executes.
        val auth = authProvider.signQuery(StringTable.decodeString(10329))
        return runner.run(api) {
            it.fetchPortfolio(
                tapId = auth.id,
                signature = auth.mac,
                includeAssets = includeAssets,
                includeOrders = includeOrders
            )
        }
    }

    companion object
}
