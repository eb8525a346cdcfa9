/*
 * Maps the load events for a CashOut onto states posted to the view model's cashOutLiveData: a
 * loading state, a failed state when the load is cancelled, and a loaded state carrying a
 * CashOutModel built from the item.
 */
package app.ui

import br.com.evlavan.cashout.model.CashOutModel
import br.com.evlavan.model.cashout.CashOut

class CashOutCallback(val viewModel: CashOutDetailViewModel) : LoadResultCallback<CashOut> {

    override fun onLoading() {
        viewModel.cashOutLiveData.postValue(CashOutDetailLoading)
    }

    override fun onCancelled() {
        viewModel.cashOutLiveData.postValue(CashOutFailed)
    }

    override fun onSuccess(item: CashOut) {
        // A null description and a null cancelReason fall back to the same StringTable entry, and
        // the bank account's fields are flattened into the model.
        val cashOutModel = CashOutModel(
            item.id,
            item.description ?: StringTable.decode(26034),
            item.value,
            item.taxValue,
            item.totalValue,
            item.status,
            item.cpfCnpj,
            item.recipient,
            item.bankAccount.name,
            item.bankAccount.branch,
            item.bankAccount.account,
            item.bankAccount.type,
            item.date,
            item.cancelReason ?: StringTable.decode(26034),
        )
        viewModel.cashOutLiveData.postValue(
            CashOutDetailLoaded(cashOutModel),
        )
        // The model is also kept on the view model, alongside the posted state.
        viewModel.cashOutModel = cashOutModel
    }
}
