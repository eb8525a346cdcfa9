package app.ui

/**
 * Forwards toggle callbacks to a [UserApi2].
 */
internal class DelegatingToggle(
    val delegate: UserApi2
) : LoginStateListener {

    /**
     * Passes every toggle straight through, including repeats of the same state.
     */
    override fun onToggled(enabled: Boolean) {
        // Delegate the state change to the API
        delegate.setLoggedIn(enabled)
    }
}
