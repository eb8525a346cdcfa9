package app.ui

/**
 * A single shared instance with no state of its own beyond KycTierUiState.
 */
object KycTierLoading : KycTierUiState()
