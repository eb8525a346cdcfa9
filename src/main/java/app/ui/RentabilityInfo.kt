/*
 * Immutable record of a rentability value, its name, label and estimated return.
 */
package app.ui

data class RentabilityInfo(
    val rentability: Float,
    val name: String,
    val rentabilityLabel: String,
    val estimatedReturn: Float
)
