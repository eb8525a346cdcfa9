package app.ui

/**
 * The home screen's terms acceptance: acting on it dismisses the onboarding sheet through the
 * shared connection controller.
 */
class BillingService(private val controller: ConnectionController) : TermsAcceptanceAction {
    override fun onAction() = controller.disconnect()
}
