package app.ui

/**
 * Exposes the unread-notification count through [TimeSource], the type the home view model asks for.
 */
class TimeSourceAdapter(
    private val source: UnreadCountSource
) : TimeSource {
    override suspend fun getServerTime(): Long = source.getUnreadCount()
}
