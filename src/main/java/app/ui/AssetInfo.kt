package app.ui

/**
 * The kind of an asset: one of PlaceholderItem, NamedEmpty, NetworkKindBeta, DepositLoading and
 * UnknownState3. Its companion hands out the AssetInfoResolver that maps a type key to a kind.
 */
sealed class AssetInfo(val name: String) {
    companion object {
        val providerFactory = AssetInfoResolver()

        fun from(type: String?): AssetInfo = providerFactory.resolve(type)

        fun fromSymbol(symbol: String): AssetInfo = providerFactory.resolve(symbol)
    }
}
