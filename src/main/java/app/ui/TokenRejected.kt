package app.ui

/** The account refused the token. */
object TokenRejected : PinConstants()
