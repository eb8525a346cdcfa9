/*
 * Plain value holder for a tier's limits, with every field nullable.
 */
package app.ui

import java.math.BigDecimal

data class TierLimits(
    val dayLimit: BigDecimal?,
    val accumulatedLimit: BigDecimal?,
    val tier: Int?,
    val tierName: String?
)
