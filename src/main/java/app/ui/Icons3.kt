package app.ui

/**
 * Drawables of the app's notifications.
 */
object Icons3 {
    @JvmField
    val notificationIcon: Int = R.drawable.ic_notification
}
