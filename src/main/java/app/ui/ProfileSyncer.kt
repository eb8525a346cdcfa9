package app.ui

class ProfileSyncer(
    private val remote: CardRepository,
    private val tokenStore: SignedInUserRepository,
): ProfileSync {
    override suspend fun syncProfile(code: String): CallResult<UtilityBase5, String> {
        // Any failure while loading the user is reported as UserLoadError
        val user = when (val result = tokenStore.refreshSession(false)) {
            is SuccessResult -> SuccessResult(result.value)
            is FailureResult -> FailureResult(UserLoadError)
        }
        // Stops early and returns UserLoadError; acceptTerms is never called without a loaded
        // profile.
        val profile = when (user) {
            is SuccessResult -> user.value
            is FailureResult -> return user
        }
        val undefinedName = EncodedStrings.decode(13366)
        // A missing account id or hash becomes the placeholder, so the request still goes ahead
        // instead of failing.
        val accountId = profile.accountId ?: undefinedName
        val userHash = profile.userHash ?: undefinedName
        return remote.acceptTerms(
            accountId = accountId,
            userHash = userHash,
            termsId = code,
        )
    }
}
