package app.ui

/**
 * Fetches the user's info first and loads the card account under the user's account id; a failure
 * of either step is returned as it came.
 */
class SessionResolver(
    private val convert: ResultSource2,
    private val ensureValidSession: UserRepository,
) : UserState {
    override suspend fun fetch(): CallResult<Any, CardApiResponse> =
        when (val user = ensureValidSession.fetchUserInfo()) {
            is SuccessResult -> convert.loadResult(user.value.accountId.orEmpty())
            else -> user as CallResult<Any, Nothing>
        }
}
