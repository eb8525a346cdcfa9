package app.ui

/**
 * With a single method, a lambda can be passed where this is expected.
 */
fun interface TermsAcceptanceAction {
    fun onAction()
}
