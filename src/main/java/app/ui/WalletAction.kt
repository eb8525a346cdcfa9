/*
 * Four wallet actions; their ordinal values follow the declaration order.
 */
package app.ui

enum class WalletAction {
    DEPOSIT,
    RECEIVE_CRIPTO,
    REQUEST_CARD,
    CARD
}
