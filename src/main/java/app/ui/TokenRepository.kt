package app.ui

class TokenRepository(
    private val remote: TokenRemoteDataSource,
    private val local: TokenLocalDataSource,
) : TokenGateway {
    /**
     * The token is submitted only after a successful fetch; a fetch failure is returned without
     * calling local.
     */
    override suspend fun requestToken(
        botIdentifier: String,
        chatIdentifier: String
    ): Result2<CardOperationError, Unit> {
        // Any failure while fetching the token is reported as TokenFetchError.
        val tokenResult = when (val fetched = remote.fetchToken()) {
            is SuccessResult -> SuccessResult(fetched.value)
            is ResultFailure -> ResultFailure(TokenFetchError)
        }
        return when (tokenResult) {
            is SuccessResult -> local.submitToken(tokenResult.value, botIdentifier, chatIdentifier)
            is ResultFailure -> tokenResult
        }
    }
}
