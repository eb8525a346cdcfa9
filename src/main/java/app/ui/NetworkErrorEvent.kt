package app.ui

/**
 * The email-code screen's event for a failed call: the screen shows a toast.
 */
object NetworkErrorEvent : CardVerificationEvent()
