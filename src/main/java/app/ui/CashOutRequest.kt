/*
 * Cash-out event wrapping one CashOutModel, with equality and hashing based on that model.
 */
package app.ui

import br.com.evlavan.cashout.model.CashOutModel

data class CashOutRequest(val model: CashOutModel) : CashOutEvent()
