package app.ui

/**
 * What the staking withdraw screen shows; StakingWithdrawResult is its outcome.
 */
abstract class StakingWithdrawState
