/*
 * Requests a token by calling refreshSession(false) on the remote repository. It then confirms a
 * card locally using that token together with the bot and chat identifiers.
 */
package app.ui

class TokenRepository(
    private val remote: SignedInUserRepository,
    private val local: CardRepository,
) : TokenGateway {
    override suspend fun requestToken(
        botIdentifier: String,
        chatIdentifier: String
    ): CallResult<CardOperationError, Unit> {
        // The account id is the token; a failed or empty load is reported as TokenFetchError.
        val tokenResult = when (val fetched = remote.refreshSession(false)) {
            is SuccessResult -> fetched.value.accountId?.let { SuccessResult(it) } ?: ResultFailure(TokenFetchError)
            is ResultFailure -> ResultFailure(TokenFetchError)
        }
        // Only a successful token reaches confirmCard, while a failure is returned as it is.
        return when (tokenResult) {
            is SuccessResult -> local.confirmCard(tokenResult.value, botIdentifier, chatIdentifier)
            is ResultFailure -> tokenResult
        }
    }
}
