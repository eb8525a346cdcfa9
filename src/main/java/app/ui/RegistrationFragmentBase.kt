/*
 * Base for registration screens that logs analytics: a screen view on every resume with the
 * subclass's tracking label, and register-step events through trackEvent. When the view is created
 * it listens on the activity's fragment manager for a result under a fixed key, and calls
 * onResultConfirmed only when that bundle's flag is true.
 */
package app.ui

import android.os.Bundle
import android.view.View
import br.com.evlavan.model.analytics.Action

abstract class RegistrationFragmentBase : BaseScreenFragment() {

    abstract fun getTrackingLabel(): String?

    /** Runs when the confirmation sheet reports that the user confirmed. */
    open fun onResultConfirmed() = Unit

    fun trackEvent(
        result: String,
        stepName: String,
        description: String,
        cpf: String,
        rule: String? = null
    ) {
        analytics.logEvent(
            Action.REGISTER_STEP.value,
            mutableMapOf(
                StringPool.decodeString(19293) to stepName,
                StringPool.decodeString(19294) to result,
                StringPool.decodeString(19295) to description,
                StringPool.decodeString(19296) to StringPool.decodeString(19297)
            ).apply {
                // The rule entry is added only when a rule is given, so events without one carry
                // four keys.
                rule?.let { put(StringPool.decodeString(19298), it) }
            }
        )

        // The cpf goes into user properties, separate from the event map.
        analytics.setUserProperties(mapOf(StringPool.decodeString(19299) to cpf))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is the lifecycle owner, so results arrive only while it is at least
        // started, and the listener is cleared on destroy.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            StringPool.decodeString(19288),
            this
        ) { _, bundle ->
            if (bundle.getBoolean(StringPool.decodeString(19284))) {
                onResultConfirmed()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A null label is logged as an empty string.
        analytics.logEvent(
            Action.SCREEN_VIEW.value,
            mapOf(StringPool.decodeString(19286) to getTrackingLabel().orEmpty())
        )
    }
}
