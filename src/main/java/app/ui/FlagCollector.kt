package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects WalletAssetViewModel's trading flag: a given asset and open option open at once,
 * otherwise the asset is looked up by its base and quote symbols.
 */
internal class FlagCollector(private val viewModel: WalletAssetViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        with(viewModel) {
            val asset = assetData
            val option = openOption
            when {
                asset != null && option != null -> openScreen(asset, option)
                baseSymbol != null && quoteSymbol != null -> observeAssets(baseSymbol, quoteSymbol)
                else -> mutableState.emit(AssetNotFoundState)
            }
        }
    }
}
