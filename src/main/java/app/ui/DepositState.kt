/*
 * Immutable screen state for deposits; every field defaults to null or empty.
 */
package app.ui

internal data class DepositState(
    val asset: MenuItem2? = null,
    val networks: List<InfoRow> = listOf(),
    val deposits: List<PatrimonySummaryProgressItem> = listOf(),
    val limits: FooterButtonData? = null,
)
