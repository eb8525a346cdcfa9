package app.ui

/** Ends the current user's session. */
interface LogoutHelper {
    fun logout()
}
