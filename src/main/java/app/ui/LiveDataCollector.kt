/*
 * Forwards each flow value to the view model's itemLiveData through postValue, so collecting the
 * flow updates it.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class LiveDataCollector(private val liveData: PriceAlertFormViewModel) : FlowCollector<BalanceState2> {
    override suspend fun emit(value: BalanceState2) {
        val setValue = liveData.itemLiveData
        setValue.postValue(value)
    }
}
