package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart

class StatementCollector(
    private val statementApi: StatementRepository
) : OrderStatusUpdater {
    /**
     * Collects the statement flow into the listener, notifying it when collection
     * starts and when the flow fails.
     */
    override suspend fun updateOrderStatus(
        listener: StatementListener,
        writeId: String,
        orderId: Long?
    ) {
        // catch only covers errors from fetchStatement and onStart. distinctUntilChanged drops
        // consecutive equal emissions before they reach the listener.
        statementApi.fetchStatement(writeId, orderId)
            .onStart { listener.onFailure() }
            .catch { listener.onEmpty() }
            .distinctUntilChanged()
            .collect(PresenterFlowCollector(listener))
    }
}
