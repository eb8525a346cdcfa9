package app.ui

/**
 * Posted when the amount's length check passes; a single instance.
 */
object IdleState32 : ProposalScreenState()
