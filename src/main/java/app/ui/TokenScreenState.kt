package app.ui

/** Parent of the token screen's view states. */
abstract class TokenScreenState : ScreenEvent
