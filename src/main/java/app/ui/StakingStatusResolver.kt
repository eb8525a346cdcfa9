package app.ui

import java.math.BigDecimal

class StakingStatusResolver {
    fun resolveStatus(item: ChartData2): StakingState {
        // Branches are checked in order and the first match wins, so positive staking and
        // unstaking amounts give DOUBLE_PROCESSING before STAKING_PROCESSING.
        return when {
            !item.isEnabled() -> StakingState.DEFAULT
            isPositive(BigDecimal(item.getStyle().stakingAmount())) && isPositive(BigDecimal(item.getStyle().unstakingAmount())) -> StakingState.DOUBLE_PROCESSING
            isPositive(BigDecimal(item.getStyle().stakingAmount())) -> StakingState.STAKING_PROCESSING
            isPositive(BigDecimal(item.getStyle().stakedBalance())) && isPositive(BigDecimal(item.getStyle().availableBalance())) && isPositive(BigDecimal(item.getStyle().unstakingAmount())) -> StakingState.PARTIAL_UNSTAKE_PROCESSING
            // Only reached when every other amount is zero; everything else falls through to
            // STAKING_AVAILABLE.
            isPositive(BigDecimal(item.getStyle().unstakingAmount())) && isZero(BigDecimal(item.getStyle().stakingAmount())) && isZero(BigDecimal(item.getStyle().stakedBalance())) && isZero(BigDecimal(item.getStyle().availableBalance())) -> StakingState.UNSTAKE_PROCESSING
            else -> StakingState.STAKING_AVAILABLE
        }
    }
}
