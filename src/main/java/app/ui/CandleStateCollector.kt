/*
 * Collects candle load states into the staking LiveData holder. Every state is posted to
 * resultState, and a CandleListState also updates the change-percent and total-volume values.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

//region File: CandleStateCollector.kt
class CandleStateCollector<T>(
    private val liveData: StakingLiveData
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a CandleLoadState fails here with ClassCastException.
        handleResult(value as CandleLoadState)
    }

    suspend fun handleResult(state: CandleLoadState) {
        liveData.resultState.postValue(state)
        if (state is CandleListState) {
            liveData.changePercent.postValue(TickerMath.calculateChangePercent(state.candleItems))
            liveData.totalVolume.postValue(TickerMath.sumVolumes(state.candleItems))
        }
    }
}
//endregion
