package app.ui

/**
 * A single shared instance: the portfolio state before anything has loaded.
 */
object PortfolioHomeLoading : Base()
