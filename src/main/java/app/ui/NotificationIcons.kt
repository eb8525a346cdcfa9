package app.ui

/**
 * Drawables of the app's notifications.
 */
object NotificationIcons {
    @JvmField
    val notificationIcon: Int = R.drawable.ic_notification
}
