/*
 * A CardVerificationEvent whose only payload is the timeLeftText string.
 */
package app.ui

class TimeLeftState(val timeLeftText: String) : CardVerificationEvent() {
    companion object {
        const val ZERO = 0
    }
}
