/*
 * Bank-selection state holding the account list, printed between two looked-up strings by
 * toString.
 */
package app.ui

import br.com.evlavan.cashout.model.BankAccountModel

data class BankAccountsState(val banks: List<BankAccountModel>) : BankSelectionState() {

    override fun toString(): String {
        return "${StringTable.lookup(45685)}$banks${StringTable.lookup(45686)}"
    }
}
