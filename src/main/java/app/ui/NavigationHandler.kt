/*
 * Contract for opening a notification by id and navigating by a command with an optional link.
 */
package app.ui

interface NavigationHandler {
    fun openNotificationItem(notificationId: Long)
    fun navigateByAction(command: String, link: String?)
}
