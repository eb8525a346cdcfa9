package app.ui

/** Ends the user's session. */
interface LogoutHandler {
    fun logout()
}
