/*
 * Holds portfolio amounts as decimal strings and derives deposit state from them. haveValues
 * checks the total, and the private income lookup checks one currency for a zero amount;
 * isFirstDeposit and alreadyDepositedAndWithoutBalance combine the two.
 */
package br.com.evlavan.model.portfolio

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

import app.ui.HiddenStrings

data class PortfolioData(
    val value: String,
    @SerializedName("value_blocked")
    val valueBlocked: String,
    @SerializedName("value_available")
    val valueAvailable: String,
    val currency: String,
    val indicators: List<Indicator>,
    val incomes: List<Income>,
    val categories: List<CategoryData>
) {
    /**
     * BigDecimal parses value, so non-numeric text throws; a zero or negative total gives false.
     */
    fun haveValues(): Boolean = BigDecimal(value) > BigDecimal.ZERO

    /**
     * The first income whose currency matches the decoded constant decides the result: "0.00"
     * counts as zero because compareTo ignores scale, and a missing income gives false.
     */
    private fun findBrlCurrencyInIncomesWithoutValue() = incomes.find {
        it.currency == HiddenStrings.decodeString(54757)
    }?.value?.let { BigDecimal(it).compareTo(BigDecimal.ZERO) == 0 } ?: false


    val isFirstDeposit: Boolean
        get() = !haveValues() && findBrlCurrencyInIncomesWithoutValue()

    /**
     * This is not the negation of isFirstDeposit, because a positive total makes both false.
     */
    fun alreadyDepositedAndWithoutBalance(): Boolean =
        !haveValues() && !findBrlCurrencyInIncomesWithoutValue()

    /**
     * Returns valueBlocked of the user in the first category with id FIAT_ID, or a decoded
     * fallback string when that category or its user is absent.
     */
    fun valueBlockedFiat(): String =
        categories.firstOrNull { fiat ->
            fiat.let {
                it.id == FIAT_ID
            }
        }?.user?.let { user ->
            user.valueBlocked
        } ?: HiddenStrings.decodeString(54773)
}
