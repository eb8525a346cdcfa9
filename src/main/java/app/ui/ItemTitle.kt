package app.ui

/** The title text of a staking item. */
typealias ItemTitle = String
