package app.ui

/**
 * The number of unread notifications, as the home badge shows it.
 */
interface UnreadCountSource {
    suspend fun getUnreadCount(): Long
}
