package app.ui

class ResultEmitter(
    private val stateHolder: ShortcutsViewModel,
    private val isAppend: Boolean
) : ValueCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values must be Result2; its type arguments go unchecked at runtime.
        handleResult(value as Result2<Exception, EquityAmounts>)
    }

    suspend fun handleResult(result: Result2<Exception, EquityAmounts>) {
        val stateHolder = stateHolder
        val isAppend = isAppend
        // Any Result2 subtype other than these two emits nothing.
        when (result) {
            is SuccessResult -> {
                val amounts = (result as SuccessResult<EquityAmounts>).value
                val tabs = ShortcutsViewModel.getPreferences(stateHolder).convert(amounts)
                val state = ToggleState2(
                    option = tabs,
                    enabled = isAppend
                )
                ShortcutsViewModel.getMutableFilterState(stateHolder).tryEmit(state)
            }
            is FailedResult -> {
                // Failure emits the shared EMPTY value instead of tabs.
                ShortcutsViewModel.getMutableFilterState(stateHolder).tryEmit(EmptyValue4)
            }
        }
    }
}
