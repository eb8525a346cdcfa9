package app.ui

/**
 * Forwards every FingerprintToggleListener call to the wrapped LoginDataSource, as the fingerprint flag.
 */
class StateDelegate(private val delegate: LoginDataSource) : FingerprintToggleListener {
    override fun onToggle(value: Boolean) = delegate.setFingerPrintEnabled(value)
}
