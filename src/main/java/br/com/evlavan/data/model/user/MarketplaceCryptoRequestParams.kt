/*
 * Request body naming a coin and a fiat quantity as non-null strings serialized under snake_case
 * keys.
 */
package br.com.evlavan.data.model.user

import com.google.gson.annotations.SerializedName

data class MarketplaceCryptoRequestParams(
    @SerializedName("coin_id") val coinId: String,
    @SerializedName("fiat_quantity") val fiatQuantity: String
)
