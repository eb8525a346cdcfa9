/*
 * Handles a balance load for CashOutViewModel. onStart posts ShowInfoState. On success, the
 * available BRL amount is stored and then published rounded, and user state loads next. On error,
 * OffLimitState and HideInfoState are posted.
 */
package app.ui

import br.com.evlavan.corekotlin.round
import br.com.evlavan.model.user.BalanceData
import java.math.BigDecimal

class BalanceCallback(private val viewModel: CashOutViewModel) : LoadResultCallback<BalanceData> {

    override fun onSuccess(data: BalanceData) {
        CashOutViewModel.setNetAmount(viewModel, BigDecimal(data.brl.available))
        val balanceAmount = BalanceAmount(viewModel.netAmount.round())
        viewModel.resultLiveData.setValue(balanceAmount)
        CashOutViewModel.loadUserStateStatic(viewModel)
    }

    override fun onError() {
        viewModel.resultLiveData.postValue(OffLimitState)
        viewModel.closeLiveData.postValue(HideInfoState)
    }

    override fun onStart() {
        viewModel.closeLiveData.postValue(ShowInfoState)
    }
}
