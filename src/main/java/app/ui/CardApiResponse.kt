package app.ui

/**
 * The card overview as the screens read it: the mapped cards, the amount and the limit.
 */
data class CardApiResponse(
    val cards: List<AccountInfo2>,
    val amount: Double,
    val limit: Double
)
