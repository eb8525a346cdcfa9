package app.ui

/**
 * Idle state.
 */
object IdleState45 : TermsScreenState()
