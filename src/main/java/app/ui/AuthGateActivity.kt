/*
 * Base activity that routes the user by the session events of a Koin-injected view model. It
 * subscribes in onCreate and, on each resume, passes the result of a biometric check to the view
 * model. A BiometricState event opens the PIN screen. NoSession opens the welcome screen and
 * closes this one, while SessionUnlocked does nothing.
 */
package app.ui

import android.os.Bundle
import androidx.lifecycle.Observer
import br.com.evlavan.core.views.navigator.factory.PinActivityFactory
import br.com.evlavan.core.views.navigator.factory.WelcomeActivityFactory
import br.com.evlavan.model.pin.PinStep
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.Serializable

abstract class AuthGateActivity: BaseActivity() {

    private val viewModel: AuthGateService by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setBiometricSupported(BiometricHelper.isBiometricUnsupported(this))
    }

    private fun observeEvents() {
        // With this activity as lifecycle owner, events arrive only while it is at least started,
        // and the observer is dropped when it is destroyed.
        viewModel.events().observe(this,
            Observer {
                when (it) {
                    is BiometricState -> openPinScreen(it.shouldShowBiometric)
                    is NoSession -> {
                        openWelcomeScreen()
                        // Finishing removes this gated screen from the back stack, so Back from
                        // the welcome screen does not return to it.
                        finish()
                    }
                    is SessionUnlocked -> {}
                }
            })
    }

    private fun openPinScreen(shouldShowBiometric: Boolean) {
        // The PIN step travels as a Serializable Intent extra, carrying the biometric flag from
        // the event.
        navigator().startActivityForClass(this, PinActivityFactory::class, false) {
            putExtra(StringTable.decodeString(8550), PinStep.Access(shouldShowBiometric, false) as Serializable)
        }
    }

    private fun openWelcomeScreen() {
        navigator().startActivityForClass(this, WelcomeActivityFactory::class, true)
    }

}
