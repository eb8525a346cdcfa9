package app.ui

/**
 * Data class, so equality, hashing and copy cover all five fields together.
 */
data class KycAccountStatus(
    val request: VerificationState,
    val config: TierStatus,
    val enabled: InlineFlag,
    val label: InlineText3,
    val verified: FlagValue,
)
