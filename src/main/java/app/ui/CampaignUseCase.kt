/*
 * Loads a PortfolioDto by calling run on the AsyncRunner with the UrlService; a null result
 * becomes a failed CallResult.
 */
package app.ui

class CampaignUseCase(
    private val request: UrlService,
    private val repository: AsyncRunner,
) : CampaignSource {
    override suspend fun load(): CallResult<Exception, PortfolioDto> {
        val dto = repository.run(request) {
            PortfolioDto.empty()
        }
        return dto?.let { CallResultFactory.success(it) } ?: CallResultFactory.failure(Exception(StringTable.decodeString(49046)))
    }
}
