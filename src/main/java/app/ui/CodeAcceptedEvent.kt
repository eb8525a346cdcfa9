package app.ui

/**
 * The email-code screen's event for an accepted code: the screen moves on.
 */
object CodeAcceptedEvent : CardVerificationEvent()
