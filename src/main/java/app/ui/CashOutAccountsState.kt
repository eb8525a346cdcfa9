/*
 * Sealed base type whose subclasses form a closed set of cash-out account states.
 */
package app.ui

sealed class CashOutAccountsState {

    companion object {
        const val VERSION = 0
    }
}
