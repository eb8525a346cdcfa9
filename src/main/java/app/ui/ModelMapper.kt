/*
 * Maps a limit response to a wallet view state. Each ItemList entry becomes an IconSpec2, and any
 * other response type yields WalletListError.
 */
package app.ui

/**
 * Only ItemList yields content; any other response maps to WalletListError.
 */
fun mapToViewState(limitResponse: ConstantBase) = when (limitResponse) {
    is ItemList -> {
        WalletContentList(limitResponse.items.map {
            // One fallback string replaces every missing text field, so null item fields never
            // reach the view as null.
            val fallback = HiddenStrings.decodeString(45343)
            // The title joins three HiddenStrings pieces with the estimated liquidation date and
            // the name. A missing percentage number becomes 0f.
            IconSpec2(
                name = it.symbol ?: fallback,
                title = HiddenStrings.decodeString(45344) + (it.liquidation?.estimatedDate?.formatted ?: fallback) + HiddenStrings.decodeString(45345) + (it.name ?: fallback),
                subtitle = it.image?.svg ?: fallback,
                hint = it.profitability ?: fallback,
                padding = PercentageFee(
                    currency = it.amountAvailablePercentage?.text ?: fallback,
                    label = HiddenStrings.decodeString(45346),
                    percentualRaw = it.amountAvailablePercentage?.number?.toFloat() ?: 0f
                )
            )
        })
    }
    else -> WalletListError
}
