package app.ui

/**
 * Forwards every Service2 call unchanged to the wrapped ApiService6.
 */
class StateDelegate(private val delegate: ApiService6) : Service2 {
    override fun onToggle(value: Boolean) = delegate.onToggle(value)
}
