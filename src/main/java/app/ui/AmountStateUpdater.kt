package app.ui

import kotlinx.coroutines.flow.FlowCollector

class AmountStateUpdater<T> internal constructor(private val holder: AssetViewModel) : FlowCollector<UtilBase?> {
    override suspend fun emit(u: UtilBase?) = holder.run {
        if (u is TextValue8) {
            // A null value gives PriceValue(null); a NoneResult4 leaves uiState as it is.
            uiState.value = PriceValue(u.value?.toDouble())
        } else if (u is IdleState26) {
            uiState.value = AssetAmountError
        } else if (u is NoneResult4) {
        }
    }
}
