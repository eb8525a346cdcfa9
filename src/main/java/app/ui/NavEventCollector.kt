/*
 * Turns each PortfolioNavEvent from a flow into an action on the activity. The action is either
 * running the primary event, navigating to the cover letter or proposal value screen, or finishing
 * the activity.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects navigation events and performs them on the activity.
 */
class NavEventCollector<T>(
    private val activity: AutomatedPortfolioActivity
) : FlowCollector<PortfolioNavEvent> {

    /**
     * Values are handled one at a time, because emit suspends until handleEvent returns.
     */
    override suspend fun emit(value: PortfolioNavEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: PortfolioNavEvent) {
        when (event) {
            OpenInitialScreen -> AutomatedPortfolioActivity.onPrimaryEvent(activity)

            OpenCoverLetterScreen -> {
                // If the activity has no nav controller, this event and OpenProposalValue are
                // dropped without navigating.
                val controller = AutomatedPortfolioActivity.getNavController(activity)
                if (controller != null) {
                    CoverLetterNavigation.navigateToCoverLetter(controller)
                }
            }

            OpenProposalValue -> {
                val controller = AutomatedPortfolioActivity.getNavController(activity)
                if (controller != null) {
                    controller.navigateToProposalValue()
                }
            }

            // RouteNotFound closes the activity instead of navigating.
            RouteNotFound ->
                activity.finish()

            InitialState3 -> {
            }
        }
    }
}
