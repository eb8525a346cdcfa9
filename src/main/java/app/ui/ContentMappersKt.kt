package app.ui

/**
 * Only TermsSelection becomes a list. Any other receiver maps to DetailItem.Unset.
 */
fun ConstantBase.toContent(): DetailItem {
    return when (this) {
        is TermsSelection -> DetailItem.ContentList(
            items = this.items.map { coinItem ->
                CoinItem(
                    symbol = coinItem.symbol ?: StringTable.decodeString(42187),
                    name = coinItem.name ?: StringTable.decodeString(42187),
                    icon = coinItem.image?.svg ?: StringTable.decodeString(42187),
                    currency = coinItem.price?.formatted2 ?: StringTable.decodeString(42187),
                    variation = coinItem.priceVariationPercentual?.formatted ?: StringTable.decodeString(42187),
                    fiatCurrency = coinItem.price?.currency ?: StringTable.decodeString(42187),
                    rawVariation = coinItem.priceVariationPercentual?.rawValue?.toFloat() ?: 0f,
                    isFavorite = coinItem.isFavorite ?: true
                )
            }
        )

        else -> DetailItem.Unset

    }
}
