package app.ui

/**
 * A class that holds a list of notifications
 */
data class NotificationList(val notifications:List<Article>):NotificationsState()
