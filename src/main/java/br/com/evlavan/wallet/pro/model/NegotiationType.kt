/*
 * Two negotiation views to pick between: the order book or trades.
 */
package br.com.evlavan.wallet.pro.model

enum class NegotiationType {
    ORDER_BOOK,
    TRADES
}
