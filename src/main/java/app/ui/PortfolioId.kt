package app.ui

/** A staking portfolio's id, as the withdraw request sends it. */
typealias PortfolioId = String
