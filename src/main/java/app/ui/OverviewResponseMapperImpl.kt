package app.ui

class OverviewResponseMapperImpl(private val portfolioCardMapper: ComponentProvider) : OverviewResponseMapper {

	/**
	 * Missing cards give an empty list; a missing amount or limit becomes 0.0.
	 */
	override fun apply(xq: OverviewResponse):CardApiResponse {
		val cardModels = xq.cards?.map { card ->
			portfolioCardMapper.createView(card)
		} ?: emptyList()

		return CardApiResponse(
			cards = cardModels,
			amount = xq.amount?.toDouble() ?: 0.0,
			limit = xq.limit?.toDouble() ?: 0.0
		)
	}
}
