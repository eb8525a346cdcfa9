package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a pin negotiation: once it succeeds (Empty7), the new pin state is posted.
 */
class PinCollector(
    private val viewModel: TradingPanelViewModel2,
    private val shouldPin: Boolean
) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        if (value == Empty7) {
            viewModel.messageEvent.postValue(PinState(shouldPin))
        }
    }
}
