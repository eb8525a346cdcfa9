/*
 * Maps each call result to a UI state, updating session flags on success, and forwards it to the
 * upstream collector.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

class SelectionEmitter<T>(
    private val upstream: FlowCollector<Any?>,
    private val state: SessionViewModel3
) : FlowCollector<CallResult> {

    override suspend fun emit(value: CallResult) {
        upstream.emit(
            when (value) {

                is SuccessResult -> {
                    val cashOutScreenState = ResponseMapper.toSummary(value.f())
                    // Takes the accounts of the first summary entry; an empty summary list throws
                    // here.
                    val accounts: MutableList<AccountDetails2> = cashOutScreenState.b()[0].getAccounts()
                    // first throws NoSuchElementException when no account name equals the session
                    // token.
                    val getAppId = accounts.first {
                        it.getName() == state.getSessionToken()
                    }
                    // Flags more than one account, so two accounts set it true and one sets it
                    // false.
                    state.setRememberMe(accounts.size>1)
                    state.setPin(getAppId.getStatus().getIdType())
                    ValueState(getAppId)
                }

                is ErrorResult -> {
                    val error = value.k() as ApiError
                    ResetState
                }
            }
        )
    }
}
