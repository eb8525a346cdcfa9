package app.ui

/** The token flow is over: the 2FA entry screen and the proof-of-life session both close on it. */
object DoneState : FlagsBase(), ScreenEvent
