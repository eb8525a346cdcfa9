/*
 * Event that carries whether the biometric prompt should be shown.
 */
package app.ui

data class BiometricState(
    val shouldShowBiometric: Boolean,
) : AuthGateEvent()
