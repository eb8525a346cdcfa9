package app.ui

interface KeyValidator {
    /**
     * Suspends; the result holds either a SealedBase21 or a Boolean outcome.
     */
    suspend fun validate(
        pixKey: String
    ): Result2<SealedBase21, Boolean>
}
