/*
 * Callable that passes the stored card id to the view model's setEmail.
 */
package app.ui

class ActivateCardAction internal constructor(
    private val activateCardViewModel: CardViewModel,
    private val cardId: String
) {

    public operator fun invoke() =
        activateCardViewModel.setEmail(email = cardId)
}
