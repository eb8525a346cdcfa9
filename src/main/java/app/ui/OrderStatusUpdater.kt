/*
 * Suspending contract for updating an order's status, given a listener, an order id and an
 * optional amount.
 */
package app.ui

interface OrderStatusUpdater {
    suspend fun updateOrderStatus(
        statementListener: StatementListener,
        orderId: String,
        amount: Long?,
    )
}
