/*
 * Functional interface mapping TradingViewArgs to a String; it is invoked like a function and can
 * be implemented as a lambda.
 */
package app.ui

import br.com.evlavan.wallet.pro.model.TradingViewArgs

fun interface TradingViewUrlProvider {
    operator fun invoke(tradingViewArgs: TradingViewArgs): String
}
