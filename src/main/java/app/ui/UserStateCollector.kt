package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value of the referred customers state to the view model's statsLiveData.
 */
internal class UserStateCollector(private val viewModel: TransactionViewModel) : FlowCollector<Defaults28> {
    override suspend fun emit(value: Defaults28) {
        viewModel.statsLiveData.postValue(value)
    }
}
