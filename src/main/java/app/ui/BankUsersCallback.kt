/*
 * Turns a bank-list load result into view model state, posting one state to bankListState for
 * loading, success and error. On success, each BankUser is mapped to a BankInfo, the new entries
 * replace the contents of viewModel.banks, and a BankInfoEvent wrapping that same list is then
 * posted.
 */
package app.ui

import br.com.evlavan.corekotlin.ifOrNull
import br.com.evlavan.deposit.data.model.BankInfo
import br.com.evlavan.deposit.data.model.PixModel
import br.com.evlavan.model.bank.BankUser

internal class BankUsersCallback(
    private val viewModel: BankSelectViewModel
) : LoadResultCallback<Any> {

    override fun onSuccess(
        result: Any
    ) {
        // At runtime the cast only checks for List, so a wrong element type fails later, when map
        // reads an element as BankUser.
        publishBanks(result as List<BankUser>)
    }

    override fun showLoading() {
        viewModel.bankListState.postValue(DepositBankListLoading)
    }

    fun publishBanks(result: List<BankUser>) {
        // Clearing first means each success replaces the list instead of adding to it.
        viewModel.banks.clear()
        viewModel.banks.addAll(
            result.map {
                BankInfo(
                    id = it.id,
                    bankNumber = it.bankNumber,
                    shortName = it.shortName,
                    name = it.name,
                    branch = it.branch,
                    accountNumber = it.accountNumber,
                    corporateName = it.corporateName,
                    registrationNumber = it.registrationNumber,
                    ownership = it.ownership,
                    imgURL = it.imgURL,
                    pix = ifOrNull(it.pix) { pix ->
                        PixModel(
                            key = pix.key,
                            hash = pix.hash,
                            base64 = pix.base64
                        )
                    }
                )
            }
        )
        // The event holds the view model's own list, so later changes to banks show through it.
        viewModel.bankListState.postValue(BankInfoEvent(viewModel.banks))
    }

    override fun showError() {
        viewModel.bankListState.postValue(EmptyDescriptor)
    }
}
