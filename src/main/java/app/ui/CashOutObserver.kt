/*
 * Turns load callbacks for one cash-out into UI states posted to the view model's cashOutLiveData.
 * The states are a loading marker, a failure marker, or a CashOutRequest wrapping a CashOutModel.
 * That model copies the loaded CashOut field by field and flattens the bank account's name,
 * branch, account and type into it.
 */
package app.ui

import br.com.evlavan.cashout.model.CashOutModel
import br.com.evlavan.model.cashout.CashOut

internal class CashOutObserver(private val viewModel: CashOutDetailViewModel) :
    LoadResultCallback<CashOut> {

    override fun onLoading() {
        viewModel.cashOutLiveData.postValue(CashOutDetailLoading)
    }

    override fun onError() {
        viewModel.cashOutLiveData.postValue(CashOutFailed)
    }

    override fun onSuccess(cashOut: CashOut) {
        // Fallback used for a missing description or cancel reason
        val fallback = StringTable.decodeString(3306)
        viewModel.cashOutLiveData.postValue(
            CashOutRequest(
                CashOutModel(
                    cashOut.id,
                    cashOut.description ?: fallback,
                    cashOut.value,
                    cashOut.taxValue,
                    cashOut.totalValue,
                    cashOut.status,
                    cashOut.cpfCnpj,
                    cashOut.recipient,
                    cashOut.bankAccount.name,
                    cashOut.bankAccount.branch,
                    cashOut.bankAccount.account,
                    cashOut.bankAccount.type,
                    cashOut.date,
                    cashOut.cancelReason ?: fallback,
                ),
            ),
        )
    }
}
