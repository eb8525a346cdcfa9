package app.ui

/** Refreshes the user's session. */
class Refresher(private val api: UserApi2) : SessionRefresher {
    override fun refresh() = api.refreshSession()
}
