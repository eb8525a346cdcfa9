/*
 * Holds a card's details plus whether blocking and unblocking are allowed.
 */
package app.ui

data class CardInfo(
    val number: String,
    val holder: String,
    val expDate: String,
    val cvv: String,
    val canBlock: Boolean,
    val canUnblock: Boolean,
)
