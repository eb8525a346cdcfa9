/*
 * Applies the result of a cash-out limit load to a CashOutViewModel through its static helpers.
 * onLoading resets the model's state. onSuccess stores each amount as a BigDecimal and posts a
 * CashOutLimitState with formatted amounts and the KYC tier, or posts OffLimitState when a number
 * cannot be parsed. onError changes nothing.
 */
package app.ui

import br.com.evlavan.model.cashout.CashOutLimit
import java.math.BigDecimal

class CashOutLimitCallback(private val viewModelHolder: CashOutViewModel) : LoadResultCallback<CashOutLimit> {

    override fun onLoading() {
        CashOutViewModel.resetStateStatic(viewModelHolder)
    }

    override fun onSuccess(result: CashOutLimit) {
        try {
            // Named in CashOutLimit's order: limit_min, limit_saving, limit_24h, ...
            val (minAmount, savingsAmount, maxAmount, availableAmount, feeValue, transferValue) = result
            // Takes the smaller of the two amounts. For example, max 50 and savings 200 give 50.
            val dailyAmount = if (maxAmount.toDouble() < savingsAmount.toDouble()) maxAmount else savingsAmount

            // The raw 24-hour value becomes the daily limit, while the savings maximum gets the
            // smaller value chosen above, so the two differ whenever savings is lower.
            CashOutViewModel.setDailyLimit(viewModelHolder, BigDecimal(maxAmount))
            CashOutViewModel.setSavingsMaxAmount(viewModelHolder, BigDecimal(dailyAmount))
            CashOutViewModel.setMinimumAmount(viewModelHolder, BigDecimal(minAmount))
            CashOutViewModel.setAvailableAmount(viewModelHolder, BigDecimal(availableAmount))
            CashOutViewModel.setFeeAmount(viewModelHolder, BigDecimal(feeValue))
            CashOutViewModel.setTransferAmount(viewModelHolder, BigDecimal(transferValue))

            // The tier passed along is null when kycStatusData is null.
            viewModelHolder.resultLiveData.postValue(CashOutLimitState(CashOutLimit(
                formatCurrencyDouble(minAmount),
                formatCurrencyDouble(dailyAmount),
                formatCurrencyDouble(maxAmount),
                formatCurrencyDouble(availableAmount),
                formatCurrencyDouble(feeValue),
                formatCurrencyDouble(transferValue)
            ), viewModelHolder.kycStatusData?.tier))
        } catch (_: NumberFormatException) {
            // When any parse above throws NumberFormatException, amounts already stored by earlier
            // setters stay in place and OffLimitState is posted.
            viewModelHolder.resultLiveData.postValue(OffLimitState)
        }
    }

    /**
     * Errors leave resultLiveData and the stored amounts as they are.
     */
    override fun onError() {}
}
