/*
 * Passes each integer it receives to the delegate's setOrderFilterPreference.
 */
package app.ui

/**
 * @see IntListener
 */
class ProgressListenerAdapter(
    private val delegate: ProgressReporter
) : IntListener {

    override fun onValue(value: Int) {
        delegate.setOrderFilterPreference(value)
    }
}
