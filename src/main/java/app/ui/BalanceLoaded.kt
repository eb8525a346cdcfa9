package app.ui

import br.com.evlavan.model.user.BalanceData

/** The deposit and withdraw screen has its balance. */
data class BalanceLoaded(val balanceData: BalanceData) : DepositWithdrawTransactionState()
