/*
 * Variant of DepositBankListState holding the bank list and the selected bank id.
 */
package app.ui

import br.com.evlavan.deposit.data.model.BankInfo

data class BankSelectionData(
    val bankList: List<BankInfo>,
    val selectedBankId: Int
) : DepositBankListState()
