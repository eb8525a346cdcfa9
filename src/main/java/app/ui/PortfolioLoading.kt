package app.ui

/** The portfolio is loading. */
object PortfolioLoading
