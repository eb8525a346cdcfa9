package app.ui

/**
 * A single instance, so every reference to this state is the same object.
 */
object EmailLengthError : ProposalScreenState()
