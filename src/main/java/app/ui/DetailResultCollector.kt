/*
 * Turns each profile lookup result from a flow into ShortcutsViewModel state. On success it sets
 * page and currentGroupId and may start the digital-account observation. On failure it emits
 * BalanceErrorState into the filter state.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class DetailResultCollector(
    private val stateHolder: ShortcutsViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be CallResult; its type arguments go unchecked at runtime.
        handleResult(value as CallResult<Exception, CustomerProfile>)
    }

    suspend fun handleResult(result: CallResult<Exception, CustomerProfile>) {
        val stateHolder = stateHolder
        when (result) {
            is SuccessResult -> {
                val profile = (result as SuccessResult<CustomerProfile>).value
                val tier = profile.account?.tier
                // One decoded string is the fallback for both values: a null tier fills page with
                // it, and a null idHash fills currentGroupId with it.
                val fallback = StringTable.decodeString(502)
                stateHolder.page = tier ?: fallback
                stateHolder.currentGroupId = profile.idHash
                        ?: fallback
                // The observation starts only when account and hasBanking are both non-null.
                // Otherwise the earlier assignments still stand.
                profile.account?.hasBanking?.let { balance ->
                    ShortcutsViewModel.observeDigitalAccountOf(stateHolder, balance)
                }
            }
            is FailedResult -> {
                ShortcutsViewModel.getMutableFilterState(stateHolder)
                    .tryEmit(BalanceErrorState)
            }
        }
    }
}
