package app.ui

/** Whether a staking item is enabled. */
typealias ItemFlag = Boolean
