package app.ui

/** The automated portfolio flow's first state, before any navigation event. */
data object InitialState3 : PortfolioNavEvent {
    val INITIAL: PortfolioNavEvent get() = this
}
