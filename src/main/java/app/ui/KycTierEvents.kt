package app.ui

/** Error state of [KycTierViewModel]: the status could not be read. */
object KycTierError : KycTierUiState()

/** Event of [KycTierViewModel] that opens KYC: the kyc feature flag and the chosen tier's ordinal. */
data class KycState(val kyc: Boolean, val tier: Int) : KycTierEvent()
