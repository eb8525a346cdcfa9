/*
 * Builds the JSON body for a staking withdrawal from a portfolio balance.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName

import app.ui.PortfolioBalance

import java.math.BigDecimal

/**
 * stripTrailingZeros removes zeros after the decimal point, so an amount of 1.500 is sent as 1.5.
 */
fun PortfolioBalance.toWithdrawStakingRequest() = WithdrawStakingRequest(
    portfolioId, amount.stripTrailingZeros()
)

/**
 * The JSON keys are fixed to portfolio_id and amount.
 */
data class WithdrawStakingRequest(
    @SerializedName("portfolio_id")
    var portfolioId: String,
    @SerializedName("amount")
    var amount: BigDecimal
)
