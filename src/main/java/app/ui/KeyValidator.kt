package app.ui

interface KeyValidator {
    /**
     * Suspends; the result holds either a SealedBase21 or a Boolean outcome.
     */
    suspend fun validate(
        pixKey: String
    ): CallResult<SealedBase21, Boolean>
}
