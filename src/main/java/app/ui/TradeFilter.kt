/*
 * Groups a pair, precision, flags, period and label into one filter value.
 */
package app.ui

data class TradeFilter(
    val coinPair: CoinPair,
    val precision: Precision,
    val active: ActiveFlag,
    val period: StakingDetails,
    val label: String,
    val visible: VisibleFlag,
    val expanded: ExpandedFlag,
)
