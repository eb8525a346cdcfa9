package app.ui

/**
 * What the staking withdraw screen shows; StakingWithdrawResult is its outcome.
 */
abstract class StakingWithdrawState

/** No withdraw has been asked for yet. */
object StakingWithdrawIdle : StakingWithdrawState()

/** A withdraw is under way; any earlier outcome is cleared. */
object StakingWithdrawReset : StakingWithdrawState()
