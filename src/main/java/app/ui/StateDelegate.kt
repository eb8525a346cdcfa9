package app.ui

/**
 * Forwards every ToggleListener3 call to the wrapped LoginDataSource, as the fingerprint flag.
 */
class StateDelegate(private val delegate: LoginDataSource) : ToggleListener3 {
    override fun onToggle(value: Boolean) = delegate.setFingerPrintEnabled(value)
}
