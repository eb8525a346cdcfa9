/*
 * A PatrimonyUiState holding a BalanceVisibility, which defaults to a freshly constructed one.
 */
package app.ui

data class AlertPriceState(
    val state: BalanceVisibility = BalanceVisibility()
) : PatrimonyUiState
