package app.ui

/**
 * Forwards every ToggleListener3 call to the wrapped LoginApi2, as the fingerprint flag.
 */
class StateDelegate(private val delegate: LoginApi2) : ToggleListener3 {
    override fun onToggle(value: Boolean) = delegate.setFingerPrintEnabled(value)
}
