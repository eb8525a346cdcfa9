package app.ui

import kotlinx.coroutines.flow.FlowCollector

class ItemListCollector<T>(private val delegate: FlowCollector<CashOutAccountsState>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as CallResult<*, *>

        delegate.emit(
            when (result) {
                is SuccessResult -> {
                    // Only the first item's accounts are used. An empty item list yields
                    // an empty-accounts state.
                    toSummary(result.value as CashOutScreenState).contacts.firstOrNull()
                        ?.let { AccountsState(it.accounts) } ?: EmptyAccounts
                }

                is FailedResult -> {
                    // A failure becomes an empty-accounts state, not an error.
                    EmptyAccounts
                }
            }
        )
    }
}
