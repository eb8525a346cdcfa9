package app.ui

/** A login error code with no event of its own. */
object UnknownError : LoginEvent()
