package app.ui

/**
 * Tells whether the remote session flag is on.
 */
interface SessionService {
    fun isEnabled(): Boolean
}
