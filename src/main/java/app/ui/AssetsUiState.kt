/*
 * Declares an empty marker interface for asset UI state types.
 */
package app.ui

interface AssetsUiState
