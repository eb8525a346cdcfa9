/*
 * Satisfies SessionRepository by passing each refresh, with its force flag, to refreshSession on
 * the delegate.
 */
package app.ui

class CampaignGateway(
    private val delegate: SignedInUserRepository,
) : SessionRepository {
    override suspend fun refresh(force: Boolean): CallResult<UserFetchError, UserInfo> =
        delegate.refreshSession(force)
}
