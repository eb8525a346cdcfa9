package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of the inviter state to the view model's promoLiveData.
 */
internal class WalletStateCollector(private val viewModel: TransactionViewModel) : FlowCollector<Constants> {
    override suspend fun emit(value: Constants) {
        viewModel.promoLiveData.postValue(value)
    }
}
