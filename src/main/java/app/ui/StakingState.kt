package app.ui

/**
 * Represents the different states of staking
 */
enum class StakingState {
    /**
     * Default state
     */
    DEFAULT,

    /**
     * When staking action is processing
     */
    STAKING_PROCESSING,

    /**
     * When staking is available
     */
    STAKING_AVAILABLE,

    /**
     * When there is pending unstake
     */
    UNSTAKE_PROCESSING,

    /**
     * When there is pending partial unstake
     */
    PARTIAL_UNSTAKE_PROCESSING,

    /**
     * Ordinals follow declaration order, so appending here keeps earlier constants' ordinals
     * unchanged.
     */
    DOUBLE_PROCESSING
}
