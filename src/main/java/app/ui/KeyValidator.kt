package app.ui

interface KeyValidator {
    /**
     * Suspends; the result holds either a CardError or a Boolean outcome.
     */
    suspend fun validate(
        pixKey: String
    ): CallResult<CardError, Boolean>
}
