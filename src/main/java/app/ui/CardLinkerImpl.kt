package app.ui

/**
 * Loads a card of the signed-in account (CardRepository.getCard); with no account loaded the
 * result is IdleState42.
 */
class CardLinkerImpl(
    private val userRepository: SignedInUserRepository,
    private val cardRepository: CardRepository,
) : CardInfoRepository {
    override suspend fun getCardInfo(cardId: String): CallResult<CardDetails, CardInfo> {
        val accountId = userRepository.refreshSession(false).getOrNull()?.accountId
            ?: return FailedResult(IdleState42)
        return cardRepository.getCard(accountId, cardId)
    }
}
