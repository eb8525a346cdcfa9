package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Bridges the eligibility flow of [viewModel] to a presenter and to a state flow.
 *
 * @property viewModel The source providing eligibility data.
 */
class StateFlowBridge(
    val viewModel: UserApi2
) {
    /**
     * Collects eligibility changes, calling [ProofLifeListener.onShow] when collection starts
     * and [ProofLifeListener.onDismiss] when the flow fails.
     *
     * @param presenter The presenter implementation to receive callbacks.
     */
    @Deprecated("Use with out presenter", ReplaceWith("invoke()"))
    suspend fun collectWith(presenter: ProofLifeListener) {
        // onStart runs before fetchEligibility emits, so onShow always precedes the first
        // onLoadingChanged.
        viewModel.fetchEligibility().asFlow()
            .onStart {
                presenter.onShow()
            }
            .catch {
                // catch only sees upstream failures; an exception thrown by onLoadingChanged
                // in collect is not caught and propagates. After a failure no further values
                // arrive.
                presenter.onDismiss()
            }
            .collect { eligible ->
                presenter.onLoadingChanged(eligible)
            }
    }

    /**
     * Exposes the eligibility as state.
     *
     * This flow starts with [BalanceVisibilityUnknown], emits eligibility changes, and handles
     * errors by emitting [BalanceVisibilityError].
     *
     * @return A Flow of ResultBranch representing eligibility.
     */
    fun observeState(): Flow<ResultBranch> =
        viewModel.fetchEligibility().asFlow()
            .map<Boolean, ResultBranch> { eligible: Boolean ->
                if (eligible) BalanceShown else BalanceHidden
            }
            .onStart { emit(BalanceVisibilityUnknown) }
            .catch { emit(BalanceVisibilityError(it.message ?: HiddenStrings.decodeString(3558))) }
}

/** The values of this [Flow] as a coroutines [Flow]. */
private fun <T> Flow<T>.asFlow(): Flow<T> = kotlinx.coroutines.flow.flow {
    val downstream = this
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) = downstream.emit(value)
    })
}
