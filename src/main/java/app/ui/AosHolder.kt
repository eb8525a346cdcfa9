package app.ui

import br.com.evlavan.cashout.model.CashOutModel

/** The cash-out as saved with its new description. */
data class AosHolder(val cashOutModel: CashOutModel) : CashOutEvent()
