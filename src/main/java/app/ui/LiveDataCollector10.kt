/*
 * Forwards each collected Caption into the view model's error LiveData through postValue.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class LiveDataCollector10(private val viewModel: TransactionViewModel) : FlowCollector<Caption> {
    override suspend fun emit(value: Caption) {
        viewModel.errorLiveData.postValue(value)
    }
}
