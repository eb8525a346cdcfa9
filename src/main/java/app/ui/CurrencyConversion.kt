/*
 * Holds a currency conversion's code, source amount, target amount and target currency, all
 * nullable.
 */
package app.ui

import br.com.evlavan.domain.entity.user.TargetCurrency

data class CurrencyConversion(
    val currency: CurrencyCode?,
    val from: FromAmount?,
    val to: ToAmount?,
    val target: TargetCurrency?,
)
