/*
 * Singleton UI state carrying no data, one of UiState's cases.
 */
package app.ui

public object Empty : UiState()
