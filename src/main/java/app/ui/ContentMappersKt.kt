/*
 * Converts a ConstantBase into a DetailItem for display, turning each entry of a TermsSelection
 * into a CoinItem with fallbacks for missing fields.
 */
package app.ui

/**
 * Only TermsSelection becomes a list. Any other receiver maps to Unset.
 */
fun ConstantBase.toContent(): DetailItem {
    // Every missing text field falls back to the same StringTable entry. A missing raw variation
    // becomes 0f and a missing favorite flag becomes true, so an entry with no data still yields a
    // CoinItem. An empty items list gives an empty ContentList, not Unset.
    return when (this) {
        is TermsSelection -> ContentList(
            contentList = this.items.map { coinItem ->
                CoinItem(
                    symbol = coinItem.symbol ?: StringTable.decodeString(42187),
                    name = coinItem.name ?: StringTable.decodeString(42187),
                    imageUrl = coinItem.image?.svg ?: StringTable.decodeString(42187),
                    price = coinItem.price?.formatted ?: StringTable.decodeString(42187),
                    variationPercentual = coinItem.priceVariationPercentual?.formatted ?: StringTable.decodeString(42187),
                    currency = coinItem.price?.currency ?: StringTable.decodeString(42187),
                    variationRaw = coinItem.priceVariationPercentual?.rawValue?.toFloat() ?: 0f,
                    isFavorite = coinItem.favorite ?: true
                )
            }
        )

        else -> Unset

    }
}
