/*
 * Builds a ScreenConfig for the portfolio screen from a PortfolioDto. Every nullable field falls
 * back to one shared placeholder string, so the mapper never returns null text. Nested parts such
 * as the symbol header, the variation block, the asset list and the rebalance fields are each
 * built from their own part of the DTO.
 */
package app.ui

class AccountMapper {

    fun toAccount(portfolio: PortfolioDto): ScreenConfig {
        // The placeholder is looked up once and used for every missing text field below.
        val placeholder = StringTable.decodeString(45380)

        val item = SymbolInfo(
            title = portfolio.name ?: placeholder,
            description = portfolio.assetsQuantity.toString(),
            imgUrl = portfolio.image?.pngUrl ?: placeholder
        )

        val variation = VariationInfo(
            priceMin = portfolio.priceMin?.formatted ?: placeholder,
            rentabilitySinceCreatedPercentage = portfolio.rentabilitySinceCreatedPercentage?.formatted
                ?: placeholder,
            rentabilitySinceCreatedPercentageIsPositive = portfolio.rentabilitySinceCreatedPercentage
                ?.raw
                ?.let { it > 0.0 } == true
        )

        // A null asset list becomes an empty list. An asset without a composition percentage gets
        // progress 0f.
        val assets = portfolio.assets?.map { asset ->
            PatrimonySummaryProgressItem(
                label = asset.name ?: placeholder,
                symbol = asset.symbol,
                progress = asset.compositionPercentage
                    ?.raw
                    ?.toFloat()
                    ?: 0f
            )
        }.orEmpty()

        return ScreenConfig(
            item = item,
            variation = variation,
            assets = assets,
            startedDate = portfolio.startedDate?.formatted ?: placeholder,
            tradingFeePercentage = portfolio.tradingFeePercentage?.formatted ?: placeholder,
            priceIncrementMin = portfolio.priceIncrementMin?.formatted ?: placeholder,
            rebalanceInterval = portfolio.rebalance?.intervalDays?.toString() ?: placeholder,
            rebalanceNextDate = portfolio.rebalance?.nextDate?.formatted ?: placeholder,
            rebalanceInterestPercentage = portfolio.rebalance?.percentage?.formatted ?: placeholder,
            productId = portfolio.assetsQuantity.toString(),
            description = portfolio.description ?: placeholder,
            coverletterUrl = portfolio.coverletterUrl ?: placeholder,
            rentabilitySinceCreatedPercentage = portfolio.rentabilitySinceCreatedPercentage?.formatted ?: placeholder,
            term = LinkItem(
                link = portfolio.termOfUse?.term ?: placeholder,
                termId = portfolio.termOfUse?.id
            )
        )
    }
}
