package br.com.evlavan.model.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Description : data class to deserialize an orders list response
 */
data class OrdersResponseData(
    @Expose
    @SerializedName("orders")
    val orders: List<Order>
)
