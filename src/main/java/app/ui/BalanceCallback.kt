package app.ui

import br.com.evlavan.corekotlin.round
import br.com.evlavan.model.user.BalanceData
import java.math.BigDecimal

class BalanceCallback(private val viewModel: CashOutViewModel) : RequestCallback<BalanceData> {

    override fun onSuccess(data: BalanceData) {
        // Assigned before amount() is read below.
        viewModel.availableBalance =
            BigDecimal(data.brl.available)
        val balanceAmount = BalanceAmount(viewModel.amount().round())
        // setValue must run on the main thread, unlike the postValue calls in onError and onStart.
        viewModel.getResultLiveData().setValue(balanceAmount)
        viewModel.loadUserStateStatic()
    }

    override fun onError() {
        viewModel.getResultLiveData().postValue(OffLimitState)
        viewModel.closeLiveData.postValue(HideInfoState)
    }

    override fun onStart() {
        viewModel.closeLiveData.postValue(ShowInfoState)
    }
}
