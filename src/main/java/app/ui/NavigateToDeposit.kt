package app.ui

import br.com.evlavan.deposit.domain.entity.DepositItem

/** The deposit picked in the list, handed to the next screen. */
class NavigateToDeposit(val deposit: DepositItem) : DepositEvent
