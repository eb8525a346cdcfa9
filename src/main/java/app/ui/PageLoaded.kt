package app.ui

import br.com.evlavan.cashout.model.CashOutListModel

/** A page of the cash-out history was loaded. */
data class PageLoaded(val page: CashOutListModel) : SealedEvent()
