package app.ui

/**
 * Stateless singleton case of TermsScreenState; match it with is or equality.
 */
object NoneState3 : TermsScreenState()
