package app.ui

/** Parent of the 2FA entry screen's states. */
interface ScreenEvent
