/*
 * Turns each equity-amount result from a flow into a filter state on the view model. On success
 * the amounts are converted by the object from getPreferences and wrapped in a ToggleState2. On
 * failure BalanceErrorState is emitted.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ResultEmitter(
    private val stateHolder: ShortcutsViewModel,
    private val isAppend: Boolean
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be CallResult; its type arguments go unchecked at runtime.
        handleResult(value as CallResult<Exception, EquityAmounts>)
    }

    suspend fun handleResult(result: CallResult<Exception, EquityAmounts>) {
        val stateHolder = stateHolder
        val isAppend = isAppend
        // Any CallResult subtype other than these two emits nothing.
        when (result) {
            is SuccessResult -> {
                val amounts = (result as SuccessResult<EquityAmounts>).value
                val tabs = ShortcutsViewModel.getPreferences(stateHolder).convert(amounts)
                // enabled always mirrors the constructor flag. For example, an emitter built with
                // isAppend = true emits enabled = true for every success, whatever the amounts
                // are.
                val state = ToggleState2(
                    option = tabs,
                    enabled = isAppend
                )
                ShortcutsViewModel.getMutableFilterState(stateHolder).tryEmit(state)
            }
            is FailedResult -> {
                ShortcutsViewModel.getMutableFilterState(stateHolder).tryEmit(BalanceErrorState)
            }
        }
    }
}
