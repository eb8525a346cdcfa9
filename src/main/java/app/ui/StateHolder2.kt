/*
 * Immutable data holder for an account summary, with a default code constant of zero.
 */
package app.ui

data class StateHolder2(val state: AccountSummary) {

    companion object {
        const val DEFAULT_CODE = 0
    }
}
