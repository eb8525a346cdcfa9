package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.evlavan.core.session.UserSession

/**
 * The gate of AuthGateActivity: on each resume it tells the screen to send a user with no session
 * to the welcome screen ([NoSession]), to ask a signed-in user on a locked device for the PIN
 * ([BiometricState]), or to stay ([SessionUnlocked]).
 */
class AuthGateService(private val userSession: UserSession) : ViewModel() {

    private val events = MutableLiveData<AuthGateEvent>()

    fun events(): LiveData<AuthGateEvent> = events

    fun setBiometricSupported(isSupported: Boolean) {
        events.value = when {
            !userSession.isUserAuthenticated() -> NoSession
            userSession.isDeviceLocked() -> BiometricState(isSupported && userSession.isFingerPrintEnabled())
            else -> SessionUnlocked
        }
    }
}
