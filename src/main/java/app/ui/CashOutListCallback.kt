/*
 * Turns the outcome of a cash-out list load into a state posted with postValue to the view model's
 * results. A success maps every response entry to a CashOutModel and wraps the list, total count
 * and current page in PageLoaded. Errors and empty results post fixed objects instead.
 */
package app.ui

import br.com.evlavan.cashout.model.CashOutListModel
import br.com.evlavan.cashout.model.CashOutModel
import br.com.evlavan.model.cashout.CashOutListResponse

class CashOutListCallback(private val viewModel: CashOutListViewModel) :
    LoadResultCallback<CashOutListResponse> {
    override fun onSuccess(response: CashOutListResponse) {
        viewModel.results.postValue(
            PageLoaded(
                CashOutListModel(
                    response.responseData!!.cashOuts.map {
                        // A missing description and a missing cancel reason both fall back to the
                        // same StringTable text. Other fields are copied as they are, with the
                        // bank account flattened into name, branch, account and type.
                        CashOutModel(
                            it.id,
                            it.description ?: StringTable.get(6575),
                            it.value,
                            it.taxValue,
                            it.totalValue,
                            it.status,
                            it.cpfCnpj,
                            it.recipient,
                            it.bankAccount.name,
                            it.bankAccount.branch,
                            it.bankAccount.account,
                            it.bankAccount.type,
                            it.date,
                            it.cancelReason ?: StringTable.get(6575)
                        )
                    },
                    response.responseData!!.count,
                    response.responseData!!.currentPage
                )
            )
        )
    }

    /**
     * Failure and empty outcomes carry no data, so each posts a shared singleton rather than
     * building a PageLoaded.
     */
    override fun onError() {
        viewModel.results.postValue(FailureOnLoad)
    }

    override fun onEmpty() {
        viewModel.results.postValue(EmptyState66)
    }
}
