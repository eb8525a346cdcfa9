package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.evlavan.core.session.UserSession

/**
 * The gate of AuthGateActivity: on each resume it tells the screen to send a user with no session
 * to the welcome screen ([Idle6]), to ask a signed-in user on a locked device for the PIN
 * ([BiometricState]), or to stay ([Empty8]).
 */
class AuthGateService(private val userSession: UserSession) : ViewModel() {

    private val events = MutableLiveData<PrivateConstructorBase3>()

    fun events(): LiveData<PrivateConstructorBase3> = events

    fun setBiometricSupported(isSupported: Boolean) {
        events.value = when {
            !userSession.isUserAuthenticated() -> Idle6
            userSession.isDeviceLocked() -> BiometricState(isSupported && userSession.isFingerPrintEnabled())
            else -> Empty8
        }
    }
}
