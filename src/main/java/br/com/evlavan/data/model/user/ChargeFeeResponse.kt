/*
 * Gson maps a charge-fee JSON body into nullable strings, renaming the snake_case estimated fields
 * via SerializedName.
 */
package br.com.evlavan.data.model.user

import com.google.gson.annotations.SerializedName

data class ChargeFeeResponse(
    @SerializedName("estimated_price") val estimatedPrice: String?,
    @SerializedName("estimated_quantity") val estimatedQuantity: String?,
    val subtotal: String?,
    val fee: String?,
    val total: String?
)
