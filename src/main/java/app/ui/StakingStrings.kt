/*
 * Gathers twenty string resource ids used by the staking screens and exposes them as compile-time
 * constants.
 */
package app.ui

/**
 * Resource ids that the code reads through this table in place of R: each member is the resource of
 * the same name.
 */
object StakingStrings {
    /**
     * Each const val is inlined as a plain int into every caller when it compiles, so callers hold
     * the id itself and do not read it from this object at run time. Renaming or removing a
     * resource breaks the build here, not at run time.
     */
    const val amountLabel = app.ui.R.string.amountLabel
    const val applyButton = app.ui.R.string.applyButton
    const val apyTitle = app.ui.R.string.apyTitle
    const val apyValueFormat = app.ui.R.string.apyValueFormat
    const val availableBalanceTitle = app.ui.R.string.availableBalanceTitle
    const val balanceFormat = app.ui.R.string.balanceFormat
    const val confirmWithdraw = app.ui.R.string.confirmWithdraw
    const val estimateWithdrawDate = app.ui.R.string.estimateWithdrawDate
    const val insufficientBalanceMessage = app.ui.R.string.insufficientBalanceMessage
    const val maxDigitsMessage = app.ui.R.string.maxDigitsMessage
    const val minimumApplicationTitle = app.ui.R.string.minimumApplicationTitle
    const val onlyRewards = app.ui.R.string.onlyRewards
    const val rewardsTitle = app.ui.R.string.rewardsTitle
    const val stakeProcessingTitle = app.ui.R.string.stakeProcessingTitle
    const val unstakeProcessingTitle = app.ui.R.string.unstakeProcessingTitle
    const val withdrawButton = app.ui.R.string.withdrawButton
    const val withdrawInfo = app.ui.R.string.withdrawInfo
    const val withdrawTimeFormat = app.ui.R.string.withdrawTimeFormat
    const val withdrawTimeTitle = app.ui.R.string.withdrawTimeTitle
    const val withdrawUnavailable = app.ui.R.string.withdrawUnavailable
}
