/*
 * AttemptsCleaner whose execute delegates to the session's cleanInvalidPinAttemptsLeft.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class PinAttemptsCleaner(private val session: UserSession) : AttemptsCleaner {

    override fun execute() {
        session.cleanInvalidPinAttemptsLeft()
    }
}
