/*
 * A card request event carrying the identifier of the selected card.
 */
package app.ui

class CardSelected(
    val cardId: String
) : CardRequestEvent()
