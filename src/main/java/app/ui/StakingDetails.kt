package app.ui

import java.net.URL

/**
 * linkUrl and iconUrl share one type, so swapping them still compiles.
 */
data class StakingDetails(
    val title: ItemTitle,
    val primary: TimeRecord,
    val secondary: TimeRecord,
    val style: BalanceSummary,
    val subtitle: ItemSubtitle,
    val palette: ChartPalette,
    val enabled: ItemFlag,
    val linkUrl: ItemUrl,
    val iconUrl: ItemUrl
)
