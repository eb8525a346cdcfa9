package app.ui

/**
 * Clears the session of [step] when executed.
 */
internal class PinStepWrapper(val step: UserApi2) : Resettable {
    /**
     * Each call clears the session again, with no guard against repeated calls.
     */
    override fun reset() {
        step.clearSession()
    }
}
