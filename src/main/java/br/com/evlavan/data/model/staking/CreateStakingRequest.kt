/*
 * Serialized under keys portfolio_id, amount and term_id; amount is a BigDecimal, written as an
 * exact number.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class CreateStakingRequest(
    @SerializedName("portfolio_id")
    var brokerPortfolio: String,
    @SerializedName("amount")
    var amount: BigDecimal,
    @SerializedName("term_id")
    val productCode: String
)
