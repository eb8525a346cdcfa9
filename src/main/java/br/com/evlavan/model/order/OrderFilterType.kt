/*
 * Three order filter choices: none, buy and sell.
 */
package br.com.evlavan.model.order

enum class OrderFilterType {
    NONE,
    BUY,
    SELL
}
