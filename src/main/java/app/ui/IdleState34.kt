package app.ui

/**
 * A single shared instance, so equality checks reduce to identity.
 */
object IdleState34 : NotificationsState()
