/*
 * Models one order record read from JSON through Gson, keeping amounts, times and statuses as
 * nullable strings.
 */
package br.com.evlavan.wallet.pro.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalConsolidated fills total, and both decimal counts default to 4.
 */
data class OrderItem(
    val base: String? = null,
    val createdTime: String? = null,
    val orderId: String? = null,
    val quantity: String? = null,
    @SerializedName("totalConsolidated")
    val total: String? = null,
    val quote: String? = null,
    val side: String? = null,
    val status: String? = null,
    val type: String? = null,
    val name: String? = null,
    val fiatDecimals: Int = 4,
    val cryptoDecimals: Int = 4
) {
    companion object
}
