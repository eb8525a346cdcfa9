package app.ui

/**
 * The empty-list default allows construction without arguments, and never stores null.
 */
data class ContentList2(val contentList: List<StockItem> = emptyList()) : StakingMarker
