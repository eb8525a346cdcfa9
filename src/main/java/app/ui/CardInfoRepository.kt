package app.ui

/**
 * Loads one card's details for the card block screen (PaymentViewModel2).
 */
interface CardInfoRepository {
    suspend fun getCardInfo(cardId: String): CallResult<CardDetails, CardDetails2>
}
