package app.ui

import br.com.evlavan.model.cashout.CashOutLimit
import java.math.BigDecimal

class CashOutLimitCallback(private val viewModelHolder: CashOutViewModel) : ResultCallback2<CashOutLimit> {

    override fun onLoading() {
        CashOutViewModel.resetStateStatic(viewModelHolder)
    }

    override fun onSuccess(result: CashOutLimit) {
        try {
            val (maxAmount, savingsAmount, minAmount, availableAmount, feeValue, transferValue) = result
            // Takes the smaller of the two amounts. For example, min 50 and savings 200 give 50.
            val dailyAmount = if (minAmount.toDouble() < savingsAmount.toDouble()) minAmount else savingsAmount

            CashOutViewModel.setDailyLimit(viewModelHolder, BigDecimal(maxAmount))
            CashOutViewModel.setSavingsMaxAmount(viewModelHolder, BigDecimal(dailyAmount))
            CashOutViewModel.setMinimumAmount(viewModelHolder, BigDecimal(minAmount))
            CashOutViewModel.setAvailableAmount(viewModelHolder, BigDecimal(availableAmount))
            CashOutViewModel.setFeeAmount(viewModelHolder, BigDecimal(feeValue))
            CashOutViewModel.setTransferAmount(viewModelHolder, BigDecimal(transferValue))

            // Raw values go to the view model as BigDecimal, while the state carries formatted
            // copies in the same field order.
            viewModelHolder.resultLiveData.postValue(CashOutLimitState(CashOutLimit(
                formatCurrencyDouble(maxAmount),
                formatCurrencyDouble(dailyAmount),
                formatCurrencyDouble(minAmount),
                formatCurrencyDouble(availableAmount),
                formatCurrencyDouble(feeValue),
                formatCurrencyDouble(transferValue)
            ), viewModelHolder.kycStatusData?.tier))
        } catch (_: NumberFormatException) {
            viewModelHolder.resultLiveData.postValue(OffLimitState)
        }
    }

    override fun onError() {}
}
