package app.ui

/** The trade account under the name the balance and sync sources use. */
typealias AccountApi = TradeApiRepository
