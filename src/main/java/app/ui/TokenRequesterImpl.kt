package app.ui

/**
 * Sends the card of the signed-in account (CardRepository.resetCard); with no account loaded
 * nothing is sent and NothingFound comes back.
 */
class TokenRequesterImpl(
    private val userRepository: SignedInUserRepository,
    private val cardRepository: CardRepository,
) : TokenRequester {
    override suspend fun request(code: String): CallResult<CardOperationError, Unit> {
        val accountId = userRepository.refreshSession(false).getOrNull()?.accountId
            ?: return FailedResult(NothingFound)
        return cardRepository.resetCard(accountId, code)
    }
}
