package app.ui

import kotlinx.coroutines.flow.FlowCollector

/** Hands each balance state of the simplified buy/sell form to its view model's quoteData. */
class QuoteCollector(private val viewModel: SimplifiedBuyAndSellViewModel) : FlowCollector<Account2> {
    override suspend fun emit(value: Account2) {
        viewModel.quoteData.postValue(value)
    }
}
