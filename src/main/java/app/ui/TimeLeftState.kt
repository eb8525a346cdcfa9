package app.ui

/**
 * ZERO lives on the companion and is shared by all instances.
 */
class TimeLeftState(val timeLeftText: String) : UtilityBase2() {
    companion object {
        const val ZERO = 0
    }
}
