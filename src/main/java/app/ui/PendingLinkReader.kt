package app.ui

/**
 * Reads the pending link (command and link) that the dashboard opens on start.
 */
class PendingLinkReader(private val userApi: UserApi2) {
    fun getPortfolio(): CommandLink = userApi.getYieldState()
}
