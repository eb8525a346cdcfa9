package app.ui

/**
 * Reads the unread count from the remote response; a response without data counts as none.
 */
class UnreadCountFetcher(
    private val remoteSource: NotificationsRemoteSource
) : UnreadCountSource {
    override suspend fun getUnreadCount(): Long =
        remoteSource.getUnreadCount().responseData?.count ?: 0L
}
