package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands each balance state of the simplified buy/sell form to its view model's quoteData. */
class QuoteCollector(private val viewModel: SimplifiedBuyAndSellViewModel) : FlowCollector<AvailableBalanceState> {
    override suspend fun emit(value: AvailableBalanceState) {
        viewModel.quoteData.postValue(value)
    }
}
