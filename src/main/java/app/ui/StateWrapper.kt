/*
 * Data class wrapping one AlertInfo as a WebViewBalanceState, compared by value.
 */
package app.ui

data class StateWrapper(
    val state: AlertInfo
) : WebViewBalanceState
