/*
 * Declares a single shared UiState instance that carries no data.
 */
package app.ui

object EmptyState : UiState()
