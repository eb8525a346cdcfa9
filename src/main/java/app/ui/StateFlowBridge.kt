package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Bridges the eligibility flow of [viewModel] to a presenter and to a state flow.
 *
 * @property viewModel The source providing eligibility data.
 */
internal class StateFlowBridge(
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
        // onEligibilityChanged.
        viewModel.fetchEligibility()
            .onStart {
                presenter.onShow()
            }
            .catch {
                // catch only sees upstream failures; an exception thrown by onEligibilityChanged
                // in collect is not caught and propagates. After a failure no further values
                // arrive.
                presenter.onDismiss()
            }
            .collect { eligible ->
                presenter.onEligibilityChanged(eligible)
            }
    }

    /**
     * Exposes the eligibility as state.
     *
     * This flow starts with [Empty56], emits eligibility changes, and handles
     * errors by emitting [ErrorState2].
     *
     * @return A Flow of BalanceState representing eligibility.
     */
    fun observeState(): Flow<BalanceState> =
        viewModel.fetchEligibility()
            .map<Boolean, BalanceState> { eligible: Boolean ->
                BoolStateCollector(eligible)
            }
            .onStart { emit(Empty56) }
            .catch { emit(ErrorState2(it.message ?: acQ.a(3558))) }
}
