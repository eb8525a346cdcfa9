package app.ui

/**
 * As a data object, it has a readable toString and equality by type alone.
 */
data object TransferResumeLoading : TransferResumeUiState
