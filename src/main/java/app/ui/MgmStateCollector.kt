package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of the referral link state to the view model's referralLiveData.
 */
internal class MgmStateCollector(private val viewModel: TransactionViewModel) : FlowCollector<AbstractHolder4> {
    override suspend fun emit(value: AbstractHolder4) {
        viewModel.referralLiveData.postValue(value)
    }
}
