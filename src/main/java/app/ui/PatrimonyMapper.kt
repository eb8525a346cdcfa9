package app.ui

/**
 * Maps the home crypto showcase result to its state. Only TermsSelection gives items; any other
 * result maps to ShowcaseError, the error state.
 */
object PatrimonyMapper {
    fun map(result: ConstantBase): StakingMarker = when (result) {
        is TermsSelection -> ShowcaseContent(result.items.map { asset ->
            // Missing text fields show StockItem's own default text.
            val fallback = StringTable.decodeString(39589)
            StockItem(
                symbol = asset.symbol ?: fallback,
                name = asset.name ?: fallback,
                imageUrl = asset.image?.svg ?: fallback,
                price = asset.price?.formatted ?: fallback,
                variationPercentual = asset.priceVariationPercentual?.formatted ?: fallback,
                currency = asset.price?.currency ?: fallback,
                variationRaw = asset.priceVariationPercentual?.rawValue ?: 0f,
                isFavorite = asset.favorite ?: true
            )
        })
        else -> ShowcaseError
    }
}
