package app.ui

/** The default value of [PortfolioNavEvent]. */
object Defaults15 {
    /** The navigation event that opens [route]; an unknown route closes the flow. */
    fun forRoute(route: ScreenRoute): PortfolioNavEvent = when (route) {
        ScreenRoute.PROPOSAL_VALUE_SCREEN -> OpenProposalValue
        ScreenRoute.COVER_LETTER_SCREEN -> OpenCoverLetterScreen
        ScreenRoute.INITIAL_SCREEN -> OpenInitialScreen
        ScreenRoute.NOT_FOUND -> RouteNotFound
    }
}
