package app.ui

/** The home staking showcase with its items. */
data class StakingShowcaseItems(val items: List<AssetItem> = emptyList()) : Marker6
