/*
 * Passes each collected value, cast to SealedState, to the view model's state through postValue.
 * publish can also be called on its own.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class MostValuedStateCollector<T>(
    private val liveDataHolder: MostValuedViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        publish(value as SealedState)
    }

    suspend fun publish(value: SealedState) {
        liveDataHolder.state.postValue(value)
    }
}
