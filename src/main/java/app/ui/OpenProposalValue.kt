package app.ui

/** Navigation event of the automated portfolio flow that opens the proposal value screen. */
data object OpenProposalValue : PortfolioNavEvent
