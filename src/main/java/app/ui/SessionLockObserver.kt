/*
 * Ties session locking to a lifecycle: on start it watches whether the token is valid, and on stop
 * it detaches that watcher. When the token becomes invalid while a user is still authenticated, it
 * restarts the app at the welcome screen through the navigator.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import br.com.evlavan.core.session.UserSession

class SessionLockObserver(
  private val application: Application,
  private val userSession: UserSession,
  private val controller: AppNavigator
) : LifecycleEventObserver {

  private val tokenObserver = Observer<Boolean> { isTokenValid ->
    if (!isTokenValid && userSession.isUserAuthenticated()) {
      controller.startFromApplication(
        application,
        WelcomeActivity.createIntent(application.applicationContext),
        true
      )
    }
  }

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> startObserving()
      Lifecycle.Event.ON_STOP -> stopObserving()
      else -> Unit
    }
  }

  private fun startObserving() {
    if (!userSession.isTokenValid().hasActiveObservers()) {
      userSession.isTokenValid().observeForever(tokenObserver)
    }
  }

  private fun stopObserving() {
    if (userSession.isTokenValid().hasActiveObservers()) {
      userSession.isTokenValid().removeObserver(tokenObserver)
    }
    // Locks only authenticated sessions, so stopping while signed out leaves the device-locked
    // flag unchanged.
    if (userSession.isUserAuthenticated()) {
      userSession.setDeviceLocked(true)
    }
  }
}
