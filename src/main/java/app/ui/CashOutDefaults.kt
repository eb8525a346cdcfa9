/*
 * Compile-time constants for a minimum, maximum and step, each set to zero.
 */
package app.ui

class CashOutDefaults {
    companion object {
        const val DEFAULT_MIN: Int = 0
        const val DEFAULT_MAX: Int = 0
        const val DEFAULT_STEP: Int = 0
    }
}
