/*
 * Immutable holder of five balance amounts, each stored as a String.
 */
package app.ui

data class BalanceSummary(
    val available: String,
    val stake: String,
    val rewards: String,
    val unstakeProcessing: String,
    val stakeProcessing: String,
) {
    companion object
}
