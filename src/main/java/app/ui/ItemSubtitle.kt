package app.ui

/** The subtitle text of a staking item. */
typealias ItemSubtitle = String
