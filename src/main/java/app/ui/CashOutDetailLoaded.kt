package app.ui

import br.com.evlavan.cashout.model.CashOutModel

/** The cash-out as saved with its new description. */
data class CashOutDetailLoaded(val cashOutModel: CashOutModel) : CashOutEvent()
