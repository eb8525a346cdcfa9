package app.ui

/** The home staking showcase with its items. */
data class ItemList2(val items: List<AssetItem> = emptyList()) : Marker6
