package app.ui

/** Parent of the 2FA entry screen's states. */
abstract class ScreenEvent
