/*
 * Wraps five balance strings, matched by name, in a BalanceSummary and returns it through success
 * as a CallResult whose error type is String.
 */
package app.ui

class CpResultFactory private constructor() {
    fun create(
        stakeProcessing: String,
        stake: String,
        available: String,
        rewards: String,
        unstakeProcessing: String,
    ): CallResult<String, BalanceSummary> = success(
        BalanceSummary(
            stakeProcessing = stakeProcessing,
            stake = stake,
            available = available,
            rewards = rewards,
            unstakeProcessing = unstakeProcessing,
        ),
    )
}
