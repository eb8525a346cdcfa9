package app.ui

/**
 * Blocks a card of the signed-in account (CardRepository.getCardDetails); a success is true once
 * the card is no longer active. With no account loaded the result is EmptyAction2.
 */
class PinStoreImpl(
    private val userRepository: SignedInUserRepository,
    private val cardRepository: CardRepository,
) : CardStatusRepository {
    override suspend fun checkStatus(cardId: String): CallResult<CardError, Boolean> {
        val accountId = userRepository.refreshSession(false).getOrNull()?.accountId
            ?: return FailedResult(EmptyAction2)
        return when (val status = cardRepository.getCardDetails(accountId, cardId)) {
            is SuccessResult -> SuccessResult(status.value != AccountStatus.ACTIVE)
            is FailedResult -> status
        }
    }
}
