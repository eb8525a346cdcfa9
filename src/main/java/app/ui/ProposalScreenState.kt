package app.ui

/**
 * Sealed root for proposal screen states, with no members of its own.
 */
sealed class ProposalScreenState {}
