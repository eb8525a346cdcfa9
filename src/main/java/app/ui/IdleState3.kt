/*
 * A single shared UiState instance that holds no data.
 */
package app.ui

object IdleState3 : UiState()
