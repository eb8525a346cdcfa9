/*
 * Forwards the bank-account load lifecycle to the view model as actions. Loading, error and
 * success each post one state object to pendingActions. On success, every BankAccount is converted
 * into a BankAccountModel for the UI.
 */
package app.ui

import br.com.evlavan.cashout.model.BankAccountModel
import br.com.evlavan.cashout.model.Fees
import br.com.evlavan.model.bankAccount.BankAccount

/**
 * Callback para carregar lista de contas bancárias
 */
class BankAccountListCallback(
        private val viewModel: WebViewViewModel
) : LoadResultCallback<List<BankAccount>> {

    override fun onLoading() {
        viewModel.pendingActions.postValue(BankAccountsLoading)
    }

    override fun onError() {
        viewModel.pendingActions.postValue(BankAccountsError)
    }

    /**
     * The list keeps the input order and size, so an empty input posts a BankAccountsState with an
     * empty list. A null accountHolder is replaced by a fixed fallback string. Fees is always
     * built and holds nulls when the account has no fees.
     */
    override fun onSuccess(data: List<BankAccount>) {
        viewModel.pendingActions.postValue(
                BankAccountsState(
                        data.map { account ->
                            BankAccountModel(
                                    id = account.id,
                                    bankId = account.bankId,
                                    recipient = account.recipient,
                                    cpfCnpj = account.cpfCnpj,
                                    branch = account.branch,
                                    account = account.account,
                                    accountType =
                                            AccountType.values().find {
                                                // Compares the account type text with each
                                                // AccountType value, ignoring case, so different
                                                // casing still matches. Unknown text falls back to
                                                // CORRENTE instead of failing.
                                                it.value.equals(
                                                        account.accountType.text,
                                                        ignoreCase = true
                                                )
                                            }
                                                    ?: AccountType.CORRENTE,
                                    jointAccount = account.jointAccount,
                                    accountHolder = account.accountHolder ?: HiddenStrings.decodeString(8025),
                                    name = account.name,
                                    code = account.code,
                                    fees =
                                            Fees(
                                                    fixedAmount = account.fees?.fixedAmount,
                                                    percentValue = account.fees?.percentValue
                                            )
                            )
                        }
                )
        )
    }
}
