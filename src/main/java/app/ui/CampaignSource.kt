/*
 * Abstraction that loads a PortfolioDto, reporting failure as an Exception inside CallResult.
 */
package app.ui

interface CampaignSource {
    suspend fun load(): CallResult<Exception, PortfolioDto>
}
