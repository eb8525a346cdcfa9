package app.ui

import kotlinx.coroutines.flow.FlowCollector

class FlowForwarder2<T>(
    private val target: Sink
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val result = value as CallResult<SealedBase, AccountInfo2>
        // Results without data (failures) are dropped without any emission.
        val account = (result as? SuccessResult)?.value ?: return
        return target.getFlow().emit(CardSelected(account.name))
    }
}
