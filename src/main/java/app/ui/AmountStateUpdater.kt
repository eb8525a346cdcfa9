package app.ui

import kotlinx.coroutines.flow.FlowCollector

class AmountStateUpdater<T> internal constructor(private val holder: AssetViewModel) : FlowCollector<UtilBase?> {
    override suspend fun emit(u: UtilBase?) = holder.run {
        if (u is TickerLastPrice) {
            // A null value gives PriceValue(null); a TickerLoading leaves uiState as it is.
            uiState.value = PriceValue(u.value?.toDouble())
        } else if (u is TickerUnavailable) {
            uiState.value = AssetAmountError
        } else if (u is TickerLoading) {
        }
    }
}
