/*
 * Gson-deserialized order record. Id, pair, type and creation timestamp are non-null, while status
 * and the quantity, price and fee fields may be null.
 */
package br.com.evlavan.model.order

import com.google.gson.annotations.SerializedName

/**
 * Quantities, prices, fee and timestamp stay strings, with no numeric parsing here.
 */
data class Order(
    @SerializedName("order_id")
    val orderId: Long,
    @SerializedName("coin_pair")
    val coinPair: String,
    @SerializedName("order_type")
    val orderType: Int,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("quantity")
    val quantity: String?,
    @SerializedName("limit_price")
    val limitPrice: String?,
    @SerializedName("executed_quantity")
    val executedQuantity: String?,
    @SerializedName("executed_price_avg")
    val executedPriceAvg: String?,
    @SerializedName("fee")
    val fee: String?,
    @SerializedName("created_timestamp")
    val createdTimestamp: String
)
