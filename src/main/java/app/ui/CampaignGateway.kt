package app.ui

class CampaignGateway(
    private val delegate: UserRepository3,
) : SessionRepository {
    /**
     * Passes force straight through and returns the delegate's result unchanged.
     */
    override suspend fun refresh(force: Boolean): CallResult<UserFetchError, Success3> =
        delegate.refreshSession(force)
}
