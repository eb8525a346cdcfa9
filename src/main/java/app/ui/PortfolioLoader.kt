/*
 * Fetches the portfolio for two options into a PortfolioCollector. The presenter's onRetry runs
 * before collection starts, and onLoading runs if the upstream flow throws, without rethrowing.
 */
package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

@Deprecated(message = "This usecase will die when new portfolio comes out")
class PortfolioLoader(
    val repository: PortfolioSource
) : PortfolioActionHandler {

    override suspend fun handleAction(presenter: PortfolioListener, firstOption: Boolean, secondOption: Boolean) {
        repository.fetchPortfolio(firstOption, secondOption)
            .onStart { presenter.onRetry() }
            .catch { presenter.onLoading() }
            .collect(PortfolioCollector(presenter))
    }
}
