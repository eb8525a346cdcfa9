/*
 * Marker interface with no members, for types that represent transfer resume UI state.
 */
package app.ui

interface TransferResumeUiState
