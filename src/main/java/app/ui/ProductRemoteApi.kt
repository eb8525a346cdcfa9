/*
 * Declares suspending remote calls for card status, history, monthly summary, product details,
 * order submission and cancellation, and receipts. Each call returns a CallResult with two type
 * arguments; submit and cancel carry Unit as the second, and fetchReceipt carries String.
 */
package app.ui

interface ProductRemoteApi {
	suspend fun fetchStatus(userId: String, kibanaMetaId: String): CallResult<CardDetails, CardInfo>

	suspend fun fetchHistory(userToken: String, type: String): CallResult<CardError, AccountStatus>

	suspend fun getProductDetails(
		userToken: String,
		productId: String
	): CallResult<SealedBase, AccountInfo2>

	suspend fun submitOrder(
		userToken: String,
		side: String,
		body: String
	): CallResult<CardOperationError, Unit>

	suspend fun cancelOrder(
		userToken: String,
		orderId: String
	): CallResult<CardOperationError, Unit>

	suspend fun fetchSummary(userId: String, yearMonth: String): CallResult<CardError, AccountStatus>

	suspend fun fetchReceipt(
		userToken: String,
		orderId: String,
		userToken2: String
	): CallResult<UtilityBase5, String>
}
