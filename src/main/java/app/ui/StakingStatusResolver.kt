/*
 * Maps staking amounts to a display state by testing cases in order, so the first match wins.
 */
package app.ui

import java.math.BigDecimal

class StakingStatusResolver {
    fun resolveStatus(item: StakingDetails): StakingState {
        return when {
            !item.enabled -> StakingState.DEFAULT
            // The disabled case is checked first; after that, stakeProcessing 1 with
            // unstakeProcessing 2 yields DOUBLE_PROCESSING.
            isPositive(BigDecimal(item.style.stakeProcessing)) && isPositive(BigDecimal(item.style.unstakeProcessing)) -> StakingState.DOUBLE_PROCESSING
            isPositive(BigDecimal(item.style.stakeProcessing)) -> StakingState.STAKING_PROCESSING
            isPositive(BigDecimal(item.style.stake)) && isPositive(BigDecimal(item.style.available)) && isPositive(BigDecimal(item.style.unstakeProcessing)) -> StakingState.PARTIAL_UNSTAKE_PROCESSING
            // This case applies only when unstakeProcessing alone passes isPositive; any other mix
            // falls through to STAKING_AVAILABLE.
            isPositive(BigDecimal(item.style.unstakeProcessing)) && isZero(BigDecimal(item.style.stakeProcessing)) && isZero(BigDecimal(item.style.stake)) && isZero(BigDecimal(item.style.available)) -> StakingState.UNSTAKE_PROCESSING
            else -> StakingState.STAKING_AVAILABLE
        }
    }
}
