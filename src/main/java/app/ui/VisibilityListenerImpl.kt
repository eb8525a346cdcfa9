/*
 * Passes each boolean change from BooleanCallback to UserApi2.setBiometricEnabled.
 */
package app.ui

class VisibilityListenerImpl(private val viewModel: UserApi2) : BooleanCallback {

    override fun onValueChanged(value: Boolean) {
        viewModel.setBiometricEnabled(value)
    }
}
