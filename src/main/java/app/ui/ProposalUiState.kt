/*
 * Records whether the proposal screen was viewed and whether it is loading; both default to false.
 */
package app.ui

data class ProposalUiState(
    val proposalScreenViewed: Boolean = false,
    val loading: Boolean = false
)
