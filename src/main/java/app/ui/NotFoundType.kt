/*
 * Enumerates five not-found cases: transactions, digital account, card request, card and recent
 * transactions.
 */
package app.ui

enum class NotFoundType {
    NOT_FOUND_TRANSACTIONS,
    NOT_FOUND_DIGITAL_ACCOUNT,
    NOT_FOUND_CARD_REQUEST,
    NOT_FOUND_CARD,
    NOT_FOUND_RECENT_TRANSACTIONS
}
