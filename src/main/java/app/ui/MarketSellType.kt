package app.ui

/** The sheet confirms a sell at market price of the asset with this symbol and name. */
data class MarketSellType(
    val symbol: String,
    val assetName: String,
) : NonInstantiableBase3()
