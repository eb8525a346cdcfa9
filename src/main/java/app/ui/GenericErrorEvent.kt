package app.ui

/**
 * The email-code screen's event sent once a new code went out: the screen shows a toast.
 */
object GenericErrorEvent : CardVerificationEvent()
