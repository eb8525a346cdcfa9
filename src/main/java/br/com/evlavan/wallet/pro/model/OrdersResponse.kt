/*
 * Wraps one page of orders from JSON, mapping the items key to orderList beside the nullable
 * paging fields.
 */
package br.com.evlavan.wallet.pro.model

import com.google.gson.annotations.SerializedName

data class OrdersResponse(
    @SerializedName("items")
    val orderList: List<OrderItem>?,
    val page: Int? = null,
    val size: Int? = null,
    val sort: String? = null,
    val total: Int? = null
)
