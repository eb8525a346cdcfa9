package app.ui

/**
 * A single shared instance that adds nothing to NotificationsState.
 */
object Empty5 : NotificationsState()
