package app.ui

import br.com.evlavan.model.order.OrderResponseData

//region File: OrderApi.kt
interface OrderApi {
    /**
     * Suspends until the order call completes and returns the outcome wrapped in Resource.
     */
    suspend fun placeOrder(type: String, quantity: Long): Resource<OrderResponseData>
}
//endregion
