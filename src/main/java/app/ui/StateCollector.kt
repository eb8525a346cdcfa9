/*
 * Maps each BalanceFetchState event onto the view model's transaction state. A started event gives
 * DepositBalanceLoading, an empty result gives BalanceLoadFailed, and a BalanceState gives
 * BalanceLoaded with its data.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector<T>(private val viewModel: DepositWithdrawViewModel) : FlowCollector<BalanceFetchState> {

    /**
     * Only forwards to onEvent, so calling onEvent directly has the same effect.
     */
    override suspend fun emit(value: BalanceFetchState) {
        onEvent(value)
    }

    suspend fun onEvent(event: BalanceFetchState) {
        when (event) {
            is BalanceFetchStarted -> {
                viewModel.transactionStateMutable.value = DepositBalanceLoading
            }
            is EmptyResultEvent -> {
                viewModel.transactionStateMutable.value = BalanceLoadFailed
            }
            is BalanceState -> {
                viewModel.transactionStateMutable.value = BalanceLoaded(event.balanceData)
            }
        }
    }

}
