package app.ui

/**
 * Single shared instance, so every use refers to the same state.
 */
object EmailFormatError : ProposalScreenState()
