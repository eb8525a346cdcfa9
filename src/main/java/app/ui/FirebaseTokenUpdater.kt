/*
 * Records a new messaging token in the session and notifies the listener, but only for an
 * authenticated user and only when the token is non-empty, differs from the stored one and passes
 * verification.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class FirebaseTokenUpdater(
    private val session: UserSession,
    private val tokenRepository: VerificationSource,
    private val tokenListener: StringCallback,
) : AsyncStringHandler {

    override suspend fun process(newToken: String) {
        val isUserAuthenticated = session.isUserAuthenticated()

        if (isUserAuthenticated.not()) {
            return
        }

        // An empty token means the current one has to be fetched first
        val receivedToken = if (newToken.isNotEmpty()) {
            newToken
        } else {
            tokenRepository.fetchToken()
        }

        // Skipping an unchanged token avoids verifying and notifying again with the same value.
        if (receivedToken.isEmpty() || receivedToken == session.getFirebaseMessagingId()) {
            return
        }

        if (tokenRepository.verify(receivedToken)) {
            session.setFirebaseMessagingId(receivedToken)
            tokenListener.onSelected(receivedToken)
        }
    }
}
