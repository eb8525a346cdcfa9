/*
 * Pairs each open option with a page index; indexes repeat.
 */
package br.com.evlavan.model.wallet

enum class OpenOption(val page: Int) {
    CHARTS(0),
    NEGOTIATIONS(1),
    ORDERS(2),
    LIMIT_TRADE(0),
    QUICK_TRADE(1)
}
