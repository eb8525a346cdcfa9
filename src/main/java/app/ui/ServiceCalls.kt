/*
 * Extension that calls updateOrderStatus, with both optional parameters defaulting to null when
 * omitted.
 */
package app.ui

suspend fun OrderStatusUpdater.invokeWithDefaults(
    listener: StatementListener,
    param1: String? = null,
    param2: Long? = null
) = updateOrderStatus(
    listener = listener,
    param1 = param1,
    param2 = param2
)
