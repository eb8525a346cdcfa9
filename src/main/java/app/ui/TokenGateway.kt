package app.ui

/**
 * Checks the code that was sent to the card holder's email (TokenRepository); CardViewModel takes
 * a success as an accepted code.
 */
interface TokenGateway {
    suspend fun requestToken(botIdentifier: String, chatIdentifier: String): CallResult<CardOperationError, Unit>
}
