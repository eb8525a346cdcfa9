/*
 * Adapts BiometricPrompt callbacks to three plain lambdas, one each for error, success and
 * failure.
 */
package app.ui

import androidx.biometric.BiometricPrompt

internal class BiometricCallback(
    private val onError: () -> Unit,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(
        errorCode: Int,
        errString: CharSequence,
    ) {
        super.onAuthenticationError(errorCode, errString)
        // Only lockout, permanent lockout and the negative button reach onError; every other error
        // code, such as a cancel, is ignored.
        if (
            errorCode == BiometricPrompt.ERROR_LOCKOUT ||
            errorCode == BiometricPrompt.ERROR_LOCKOUT_PERMANENT ||
            errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
        ) {
            onError()
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        super.onAuthenticationSucceeded(result)
        onSuccess()
    }

    /**
     * Called for a rejected attempt while the prompt stays open, so onFailure can run several
     * times before success or error.
     */
    override fun onAuthenticationFailed() {
        super.onAuthenticationFailed()
        onFailure()
    }
}
