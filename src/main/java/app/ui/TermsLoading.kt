package app.ui

/**
 * Idle state.
 */
object TermsLoading : TermsScreenState()
