package app.ui

/**
 * Blocks a card for the card block screen (CardBlockViewModel); a success tells whether the card
 * is now blocked.
 */
interface CardStatusRepository {
    suspend fun checkStatus(cardId: String): CallResult<CardError, Boolean>
}
