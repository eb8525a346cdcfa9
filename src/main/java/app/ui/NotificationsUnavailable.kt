package app.ui

/**
 * A single shared instance that adds nothing to NotificationsState.
 */
object NotificationsUnavailable : NotificationsState()
