/*
 * Immutable pairing of a status and a tier, compared by both values.
 */
package app.ui

data class TierStatus(
    val statusEntity: StatusType,
    val tierEntity: TierType
)
