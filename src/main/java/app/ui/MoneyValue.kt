/*
 * A money amount with its formatted text and symbol, each of which may be absent.
 */
package app.ui

import br.com.evlavan.domain.entity.user.FormattedMoney
import br.com.evlavan.domain.entity.user.MoneyAmount
import br.com.evlavan.domain.entity.user.MoneySymbol

data class MoneyValue(val amount: MoneyAmount?, val formatted: FormattedMoney?, val symbol: MoneySymbol?)
