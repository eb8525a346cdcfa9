package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of the referral link state to the view model's referralLiveData.
 */
internal class MgmStateCollector(private val viewModel: TransactionViewModel) : FlowCollector<InviteLinkResult> {
    override suspend fun emit(value: InviteLinkResult) {
        viewModel.referralLiveData.postValue(value)
    }
}
