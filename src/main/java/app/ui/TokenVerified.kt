package app.ui

/** The account accepted the token. */
object TokenVerified : PinConstants()
