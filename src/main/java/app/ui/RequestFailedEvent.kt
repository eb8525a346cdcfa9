package app.ui

/** The captcha or password-reset request failed. */
object RequestFailedEvent : SealedBaseB()
