package app.ui

/**
 * Loads one card's details for the card block screen (CardBlockViewModel).
 */
interface CardInfoRepository {
    suspend fun getCardInfo(cardId: String): CallResult<CardDetails, CardInfo>
}
