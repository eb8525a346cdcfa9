/*
 * Stateless singleton cash-out UI state that carries no data.
 */
package app.ui

object EmptyCashOutState2 : CashOutUiState()
