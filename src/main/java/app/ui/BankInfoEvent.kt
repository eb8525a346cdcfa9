package app.ui

import br.com.evlavan.deposit.data.model.BankInfo

/** The banks loaded for the deposit screen. */
data class BankInfoEvent(val banks: List<BankInfo>) : DepositBankListState()
