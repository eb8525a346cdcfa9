package app.ui

/** The 2FA entry screen shows its loading state. */
object IdleScreen : ScreenEvent
