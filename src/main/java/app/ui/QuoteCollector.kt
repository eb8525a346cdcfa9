package app.ui

/** Hands each balance state of the simplified buy/sell form to its view model's quoteData. */
class QuoteCollector(private val viewModel: SimplifiedBuyAndSellViewModel) : ValueCollector<Account2> {
    override suspend fun emit(value: Account2) {
        viewModel.quoteData.postValue(value)
    }
}
