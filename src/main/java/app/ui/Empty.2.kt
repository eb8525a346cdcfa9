/*
 * Singleton serving as both a UiState and a CodeResult value.
 */
package app.ui

object Empty : UiState(), CodeResult
