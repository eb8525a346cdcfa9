/*
 * logout clears the user session. markIdle and markDone both post the same one-shot NavigateEvent
 * through sessionState, which callers observe via getSessionState.
 */
package app.ui

import br.com.evlavan.core.session.UserSession

class SessionViewModel(
    private val session: UserSession
) : BaseViewModel() {

    private val sessionState = SingleEventLiveData<WelcomeEvent>()
    fun getSessionState() = sessionState

    fun logout() {
        session.clearSession()
    }

    fun markIdle() {
        sessionState.value = WelcomeEvent.NavigateEvent
    }

    fun markDone() {
        sessionState.value = WelcomeEvent.NavigateEvent
    }
}
