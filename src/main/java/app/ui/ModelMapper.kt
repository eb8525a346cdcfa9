package app.ui

/**
 * Only ItemList yields content; any other response maps to EmptyState28.
 */
fun mapToViewState(limitResponse: ConstantBase) = when (limitResponse) {
    is ItemList -> {
        WalletContentList(limitResponse.items.map {
            // Missing text fields reuse this one placeholder; a missing percentage becomes 0.
            val fallback = acQ.a(45343)
            IconSpec2(
                title = it.symbol ?: fallback,
                subtitle = acQ.a(45344) + it.liquidation?.estimatedDate?.formatted + acQ.a(45345) + (it.name ?: fallback),
                icon = it.image?.svg ?: fallback,
                rate = it.profitability ?: fallback,
                percentage = PercentageFee(
                    symbol = it.amountAvailablePercentage?.currency ?: fallback,
                    caption = acQ.a(45346),
                    percentage = it.amountAvailablePercentage?.percentage ?: 0f
                )
            )
        })
    }
    else -> EmptyState28
}
